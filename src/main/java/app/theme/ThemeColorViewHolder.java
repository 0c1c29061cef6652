/*
 * Colour swatch holder for ThemeColorAdapter. ViewPair splits the row into a card and a check
 * icon, and the casts require that shape. Taps on the card go to a listener given this holder.
 */
package app.theme;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import calendar.SwitchClickListener;

import app.recycler.BaseViewHolder;

import views.ViewPair;

public final class ThemeColorViewHolder extends BaseViewHolder {
    public final CardView colorCard;
    public final ImageView checkIcon;
    public final ThemeColorAdapter adapter;

    public ThemeColorViewHolder(ThemeColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ViewPair binding = ViewPair.from(view);
        colorCard = (CardView) binding.first;
        checkIcon = (ImageView) binding.second;
        colorCard.setOnClickListener(new SwitchClickListener(20, this));
    }
}
