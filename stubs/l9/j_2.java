// Stand-in for Material's RoundedCornerTreatment under the first commit's obfuscated name (ThemeCatalog's shape
// defaults); a corner treatment (w9.i_2 = CornerTreatment). Written for this project.
package l9;

public class j_2 extends w9.i_2 {
    public j_2() {
    }
}
