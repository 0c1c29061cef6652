/*
 * Receives results from a speech input dialog and list events from the tag management dialog, and
 * forwards them to that dialog's view model and adapter. Text results become new journals and log
 * a create_journal analytics event with the count. A range change moves one adapter row, and a
 * data reset saves the adapter's current order through the view model.
 */
package tag;

import android.os.Bundle;

import app.callback2.DataObserver;

import java.util.Collections;
import java.util.List;

import app.speech2.SpeechResultListener;

public final class JournalCallbacks implements DataObserver, SpeechResultListener {

    public final TagManagementDialog owner;

    public JournalCallbacks(TagManagementDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextsReceived(List texts) {

        owner.viewModel.addJournals(texts);

        int size = texts.size();

        Bundle bundle = new Bundle();

        bundle.putInt("number_journal", size);

        owner.analytics.logEvent("create_journal", bundle);
    }

    @Override
    public final void onTextReceived(String text) {

        owner.viewModel.addJournals(Collections.singletonList(text));

        Bundle bundle = new Bundle();
        bundle.putInt("number_journal", 1);
        owner.analytics.logEvent("create_journal", bundle);
    }

    @Override
    public final void onItemsRangeChanged(int i, int i2) {

        owner.tagAdapter.moveItem(i, i2);
    }

    @Override
    public final void onDataReset() {

        // Saves the order the adapter holds at this moment, so any drag moves must already have
        // been applied through onItemsRangeChanged.
        owner.viewModel.updatePositions(owner.tagAdapter.tags);
    }
}
