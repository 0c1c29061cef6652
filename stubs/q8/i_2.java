// Stand-in written for this project: Play services Task (not served) under the first commit's obfuscated name:
// d() = isSuccessful(), c() = getResult(), b() = getException().
package q8;

public abstract class i_2 {
    public abstract boolean d();

    public abstract Object c();

    public abstract Exception b();
}
