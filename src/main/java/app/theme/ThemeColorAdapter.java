/*
 * Shows a theme's colour buttons as swatches. Each card takes the button's fill colour and shows a
 * check icon only when the button equals selectedTheme, so changing the selection needs both the
 * old row and the new row redrawn.
 */
package app.theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import app.callback2.Consumer2;

import app.recycler.BaseViewHolder;
import recycler.ListAdapter;

import theme.ThemeButton;

import themepicker.ItemCallback;

public final class ThemeColorAdapter extends ListAdapter {
    public ThemeButton selectedTheme;
    public Consumer2 themeManager;
    public static final ItemCallback DIFF_CALLBACK = new ItemCallback(6);

    public ThemeColorAdapter(ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(int position, BaseViewHolder holder) {
        ThemeColorViewHolder viewHolder = (ThemeColorViewHolder) holder;
        ThemeButton button = (ThemeButton) getItem(position);

        viewHolder.colorCard.setCardBackgroundColor(button.fillColor);

        // 0 is View.VISIBLE and 8 is View.GONE, so an unselected row's icon takes no space.
        int visibility = button.equals(selectedTheme) ? 0 : 8;
        viewHolder.checkIcon.setVisibility(visibility);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = DialogHelper.inflate(parent, R.layout.item_view_theme_color, parent, false);
        return new ThemeColorViewHolder(this, view);
    }
}
