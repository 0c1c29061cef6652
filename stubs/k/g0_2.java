package k;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A sub-menu with its parent menu in A (library-role type of library.TypedDelegate). */
public class g0_2 extends MenuBuilder {
    public MenuBuilder A;

    public g0_2(Context context, MenuBuilder parent) {
        super(context);
        this.A = parent;
    }
}
