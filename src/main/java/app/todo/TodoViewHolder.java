package app.todo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalroto.journal.R;

import app.recycler.BaseViewHolder;

public final class TodoViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final LinearLayout lineLayout;
    public final TextView bulletView;
    public final ImageView tickView;
    /**
     * Unlike the other view fields this one is not final, but only the constructor assigns it.
     */
    public TextView summaryView;

    public TodoViewHolder(TimelineAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.summaryView = (TextView) view.findViewById(R.id.tvTodoSummary);
        ImageView imViewProperties = (ImageView) view.findViewById(R.id.imViewProperties);
        ImageView imHaveTime = (ImageView) view.findViewById(R.id.imHaveTime);
        RelativeLayout groupLayout = (RelativeLayout) view.findViewById(R.id.lnGroup);
        TextView summary = this.summaryView = (TextView) view.findViewById(R.id.tvTodoSummary);
        this.lineLayout = (LinearLayout) view.findViewById(R.id.lnLine);
        this.bulletView = (TextView) view.findViewById(R.id.tvBullet);
        this.tickView = (ImageView) view.findViewById(R.id.imTick);
        // Hides the time icon when the holder is created, though it still gets a listener below.
        imHaveTime.setVisibility(8);
        // Tapping the summary uses action 0, which toggles this row's selection in the adapter.
        summary.setOnClickListener(new TodoItemClickListener(this, 0));
        imViewProperties.setOnClickListener(new TodoItemClickListener(this, 1));
        imHaveTime.setOnClickListener(new TodoItemClickListener(this, 2));
        this.bulletView.setOnClickListener(new TodoItemClickListener(this, 3));
    }

    @Override
    public final void onClick(View view) {
    }
}
