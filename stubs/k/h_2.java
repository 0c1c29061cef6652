package k;

import androidx.appcompat.view.menu.MenuBuilder;

/** One open level of a cascading menu: its menu in b (library-role type of library.TypedDelegate). */
public final class h_2 {
    public final MenuBuilder b;

    public h_2(MenuBuilder b) {
        this.b = b;
    }
}
