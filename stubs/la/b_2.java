package la;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

// Name bridge: the first commit's obfuscated name for androidx.appcompat.widget.PopupMenu (kept-lines
// limit): ctor (context, anchor); F() = show(); field x = the OnMenuItemClickListener (mMenuItemClickListener),
// read when an item is clicked. Written for this project.
public class b_2 extends PopupMenu {
    public PopupMenu.OnMenuItemClickListener x;

    public b_2(Context context, View anchor) {
        super(context, anchor);
        setOnMenuItemClickListener(item -> x != null && x.onMenuItemClick(item));
    }

    public void F() { show(); }
}
