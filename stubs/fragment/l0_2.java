// Stand-in for a fragment manager's menu-provider entry (fragment internals of the app's merged class) under the
// first commit's obfuscated name, written for this project: a = the menu host whose s() prepares the menu.
package fragment;

public class l0_2 {
    public interface MenuHost {
        void s();
    }

    public final MenuHost a;

    public l0_2(MenuHost a) {
        this.a = a;
    }
}
