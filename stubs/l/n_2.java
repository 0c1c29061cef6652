package l;

import androidx.appcompat.view.menu.MenuBuilder;

import k.z_2;

/** A menu presenter: its menu u and its parent callback w (library-role type of library.TypedDelegate). */
public class n_2 {
    public MenuBuilder u;
    public z_2 w;
    /** isOverflowMenuShowing: this stand-in never shows an overflow popup. */
    public boolean k() { return false; }
}
