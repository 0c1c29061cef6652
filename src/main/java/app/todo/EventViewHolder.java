/*
 * Builds the view holder for a daily event row. It finds the properties icon, the row layout and
 * the summary text and gives each its own EventClickListener with a separate action code. The
 * views are not kept as fields.
 */
package app.todo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalroto.journal.R;

import app.recycler.BaseViewHolder;

public final class EventViewHolder extends BaseViewHolder {
    public final TimelineAdapter adapter;

    public EventViewHolder(TimelineAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        LinearLayout lnEvent = (LinearLayout) view.findViewById(R.id.lnEvent);
        TextView textView = (TextView) view.findViewById(R.id.tvSummary);
        ((ImageView) view.findViewById(R.id.imViewProperties)).setOnClickListener(new EventClickListener(this, 0));
        lnEvent.setOnClickListener(new EventClickListener(this, 1));
        textView.setOnClickListener(new EventClickListener(this, 2));
    }
}
