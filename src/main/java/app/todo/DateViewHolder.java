/*
 * Holds the views of a date row in the timeline. TimelineAdapter.onCreateViewHolder fills the
 * three fields after construction, so they stay null until then.
 */
package app.todo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class DateViewHolder extends BaseViewHolder {
    public TextView dateView;
    public Button actionButton;
    public LinearLayout container;

    public DateViewHolder(View view) {
        super(view);
    }

}
