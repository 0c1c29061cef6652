package app.journal.detail;

import androidx.lifecycle.Observer;

/** The topic detail's name for its stream observer: the same kinds as JournalObserver, which does the work. */
public final class DetailObserver implements Observer {
    public final JournalObserver observer;

    public DetailObserver(TopicDetailFragment fragment, int kind) {
        this.observer = new JournalObserver(fragment, kind);
    }

    @Override
    public void onChanged(Object value) {
        observer.a(value);
    }
}
