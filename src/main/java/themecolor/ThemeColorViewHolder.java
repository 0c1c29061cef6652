/*
 * Holds one color card and its check icon, both taken from the item view through ViewPair, and
 * gives the card a click listener built with this holder, which keeps its adapter.
 */
package themecolor;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import views.ViewPair;

import calendar.SwitchClickListener;

import app.recycler.BaseViewHolder;

public final class ThemeColorViewHolder extends BaseViewHolder {
    public final CardView colorCard;
    public final ImageView checkIcon;
    public final ThemeColorAdapter adapter;

    public ThemeColorViewHolder(ThemeColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.colorCard = (CardView) ViewPair.from(view).first;
        this.checkIcon = (ImageView) ViewPair.from(view).second;
        colorCard.setOnClickListener(new SwitchClickListener(19, this));
    }
}
