// Stand-in for the appcompat internals of Toolbar as the app's merged class reads them in its menu-callback kinds
// (library code: the real appcompat 1.2.0 class keeps them private), written for this project:
// s = its menu view, b0 = its menu host helper (u = the menu providers, G() = an item selected through them).
package l;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public static class MenuHost {
        public final CopyOnWriteArrayList u = new CopyOnWriteArrayList();

        /** No provider of this stand-in handles an item. */
        public boolean G() {
            return false;
        }
    }

    public ActionMenuView s;
    public final MenuHost b0 = new MenuHost();
}
