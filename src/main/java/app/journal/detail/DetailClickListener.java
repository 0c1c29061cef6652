package app.journal.detail;

import android.view.View;

/** The topic detail's name for its click listener: the same kinds as JournalClickListener, which does the work. */
public final class DetailClickListener implements View.OnClickListener {
    public final JournalClickListener listener;

    public DetailClickListener(TopicDetailFragment fragment, int kind) {
        this.listener = new JournalClickListener(fragment, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
