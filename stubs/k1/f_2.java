// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the first commit's obfuscated name k1.f_2,
// written for this project: lifecycle 2.2.0 has no creation extras, so it holds none (h.d_2's provider ignores it).
package k1;

public final class f_2 {
    public f_2() {
    }
}
