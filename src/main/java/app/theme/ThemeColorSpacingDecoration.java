/*
 * Adds fixed horizontal gaps around each item of the RecyclerView it is attached to; the theme
 * store dialog adds it to its page pager.
 */
package app.theme;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

public final class ThemeColorSpacingDecoration extends ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            State state) {

        // super clears the offsets first; the 100 px on each side then give 200 px between
        // neighbours.
        super.getItemOffsets(outRect, view, parent, state);
        // constant padding on both sides of every item
        outRect.right = 100;
        outRect.left = 100;
    }
}
