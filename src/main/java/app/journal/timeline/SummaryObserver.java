/*
 * Rebuilds the journal item rows whenever one of two live sources changes and posts the result to
 * the target through j. Mode 0 observes the sections list and reads the current Workspace from
 * source. The other mode observes the Workspace and reads the current sections from source. Either
 * way buildItems receives the latest value of both inputs.
 */
package app.journal.timeline;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.Observer;

import java.util.List;

import data.ItemsResult;
import app.model.Settings;
import app.model.Workspace;

@SuppressWarnings("unchecked")
public final class SummaryObserver implements Observer {
    public final int mode;
    public final JournalItemBuilder owner;
    public final c0_2 target;
    public final String prefix;
    public final a0_2 source;

    public SummaryObserver(JournalItemBuilder owner, c0_2 target, String prefix, a0_2 source, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.prefix = prefix;
        this.source = source;
    }

    @Override
    public final void onChanged(Object helper) {
        switch (mode) {
            case 0:
                List<Settings> sectionItems = (List<Settings>) helper;
                JournalItemBuilder builder = owner;
                e0_2 target = this.target;
                String prefix = this.prefix;
                a0_2 sourceList = this.source;

                // The other input is read at each change rather than stored. If it is still null,
                // buildItems returns an empty list with weight 0.
                ItemsResult itemsResult = builder.buildItems(prefix, sectionItems, (Workspace) sourceList.d());
                target.j(itemsResult);
                break;
            default:
                Workspace referenceItem = (Workspace) helper;
                builder = owner;
                target = this.target;
                prefix = this.prefix;
                sourceList = this.source;

                // Missing sections with a present item give an empty list that still carries the
                // item's weight.
                itemsResult = builder.buildItems(prefix, (List<Settings>) sourceList.d(), referenceItem);
                target.j(itemsResult);
                break;
        }
    }
}
