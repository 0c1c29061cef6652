package l;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface a1_2 {
    void c(MenuBuilder menu, MenuItemImpl item);

    void h(MenuBuilder menu, MenuItem item);
}
