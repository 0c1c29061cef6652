// Name bridge: the first commit's obfuscated name for Material's EdgeTreatment
// (com.google.android.material.shape.EdgeTreatment). Written for this project.
package l9;

public class e_2 extends com.google.android.material.shape.EdgeTreatment {
    public e_2() {
    }
}
