/*
 * Shows theme colors as a grid of cards, each given its color as background, with a check icon
 * visible only on the card whose adapter position equals selectedColor.
 */
package themecolor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.callback2.Consumer2;

import themepicker.ItemCallback;

import calendar.DialogHelper;

import app.recycler.BaseViewHolder;
import recycler.ListAdapter;

public final class ThemeColorAdapter extends ListAdapter {
    public static final ItemCallback diffCallback = new ItemCallback(5);
    public Consumer2 clickListener;
    /**
     * Position of the checked card; the dialog starts it at -1 so no card matches, and it must be
     * non-null before binding or unboxing fails.
     */
    public Integer selectedColor;

    public ThemeColorAdapter(ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(int i, BaseViewHolder holder) {
        ThemeColorViewHolder themeColorViewHolder = (ThemeColorViewHolder) holder;
        Integer num = (Integer) getItem(i);
        themeColorViewHolder.colorCard.setCardBackgroundColor(num.intValue());
        // 0 and 8 are View.VISIBLE and View.GONE; the holder's current adapter position is
        // compared, so at most one card shows the check.
        int visibility = themeColorViewHolder.getAdapterPosition() == this.selectedColor.intValue() ? 0 : 8;
        themeColorViewHolder.checkIcon.setVisibility(visibility);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        View view = DialogHelper.inflate(viewGroup, R.layout.item_view_theme_color, viewGroup, false);
        return new ThemeColorViewHolder(this, view);
    }
}
