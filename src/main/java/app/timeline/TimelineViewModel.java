/*
 * Backs a timeline screen. The selected value in selectedData is what itemsData and tagsData
 * derive from. saveTags and updateTitle write changes to Realm, one asynchronously and one
 * synchronously.
 */
package app.timeline;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.e0_2;

import app.json.ClickHandler;
import app.journal.model.SpannedItem;
import app.format.DateFormatter;
import io.realm.Realm;

import java.util.List;

import app.database.RealmInitializer;

import app.database.ItemSyncTask;

import app.pending.PendingAction;

import app.journal.timeline.ItemSaver;
import app.journal.timeline.JournalItemBuilder;

import repository.ItemRepository;
import repository.ItemSource;

public final class TimelineViewModel extends ViewModel  {
    /**
     * Requires journalRepository to be a JournalItemBuilder. The async Realm transaction carries
     * the selected value, the item's level and the tags, so this returns before the write
     * completes.
     */
    public final void saveTags(SpannedItem item, List tags) {
        String selected = (String) selectedData.d();
        ItemSource journalRepository =  this.journalRepository;
       ((Realm)((JournalItemBuilder) journalRepository).database.realm).executeTransactionAsync(new ItemSyncTask(selected, item.level,tags));
    }

    /**
     * Does nothing when the title is unchanged. Otherwise it sets the new title on the current
     * PendingAction, then writes that entity in a synchronous transaction with ClickHandler kind
     * 8.
     */
    public final void updateTitle(String title) {
        a0_2 journal = this.itemsData;
        ItemRepository presenter =this.repository;
        if (!title.equals(((PendingAction) journal.d()).title)) {
            ((PendingAction) journal.d()).title = title;
            PendingAction entity = (PendingAction) journal.d();
            ItemSaver source =((ItemSaver) presenter);
            RealmInitializer dao = source.dataSource;
            Log.e("TimelineItemDao", "update: ");
            ((Realm) dao.realm).executeTransaction(new ClickHandler(8, entity));
        }

    }

    public ItemSource journalRepository;
    public ItemRepository repository;
    public e0_2 selectedData;
    public a0_2 itemsData;
    public a0_2 tagsData;
    public e0_2 loadingData;

    public DateFormatter preferences;
}
