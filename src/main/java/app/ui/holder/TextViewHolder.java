/*
 * View holder whose label is left null by the constructor and must be assigned before use.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class TextViewHolder extends BaseViewHolder {
    public TextView label;

    public TextViewHolder(View v) {
        super(v);
    }
}
