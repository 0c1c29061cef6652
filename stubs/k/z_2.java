package k;

import androidx.appcompat.view.menu.MenuBuilder;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface z_2 {
    void a(MenuBuilder menu, boolean allMenusAreClosing);

    boolean d(MenuBuilder subMenu);
}
