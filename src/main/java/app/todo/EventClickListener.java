/*
 * Routes clicks from an event row to its adapter, using the action code given by EventViewHolder.
 */
package app.todo;

import android.view.View;

public final class EventClickListener implements View.OnClickListener {

    public final int action;
    public final EventViewHolder holder;

    public EventClickListener(EventViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // EventViewHolder passes 0 for the properties icon, 1 for the row layout and 2 for the
        // summary text. Each branch reads holder.adapter and returns.
        int i = this.action;
        EventViewHolder holder = this.holder;
        switch(i)
        {
            case 0:
            {
                holder.adapter.getClass();
                return;
            }
            case 1:
            {
                holder.adapter.getClass();
                return;
            }
            default:
            {
                holder.adapter.getClass();
            }
        }
    }
}
