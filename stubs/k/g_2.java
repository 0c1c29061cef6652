package k;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Runs a hovered item's action after the hover delay: the next open level (if any) closes its menu,
 * then the item runs in its menu (library-role type of library.TypedDelegate).
 */
public final class g_2 implements Runnable {
    public final Object owner;
    public final h_2 next;
    public final MenuItemImpl item;
    public final MenuBuilder menu;
    public final int kind;

    public g_2(Object owner, h_2 next, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
        if (item != null && item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
