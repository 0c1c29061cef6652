// Stand-in for Material's ShapeAppearanceModel as ThemeCatalog.buildShapeModel fills it (its package-private
// fields under obfuscated names): four corner treatments a-d, four corner sizes e-h, four edge treatments i-l.
// Plain holder, written for this project.
package l9;

public class k_2 {
    public w9.i_2 a;
    public w9.i_2 b;
    public w9.i_2 c;
    public w9.i_2 d;
    public c_2 e;
    public c_2 f;
    public c_2 g;
    public c_2 h;
    public e_2 i;
    public e_2 j;
    public e_2 k;
    public e_2 l;

    public k_2(int unused) {
    }
}
