// Stand-in for Material's CutCornerTreatment under the first commit's obfuscated name (ThemeCatalog
// checkCornerTreatment); a corner treatment (w9.i_2 = CornerTreatment). Written for this project.
package l9;

public class d_2 extends w9.i_2 {
    public d_2() {
    }
}
