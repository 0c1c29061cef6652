package app.theme;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemDecorator;
import recycler.RecyclerState;

public final class ThemeColorSpacingDecoration extends ItemDecorator {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerState state) {

        super.getItemOffsets(outRect, view, parent, state);
        // constant padding on both sides of every item
        outRect.right = 100;
        outRect.left = 100;
    }
}
