/*
 * Builds an async Realm query for one journal's "activity" entries sorted ascending by
 * dateTimeBlock, wraps it in RealmResultsLiveData and observes it forever. The main looper is
 * idled so query results and change notifications get delivered. After the first load shows one
 * entry, a second entry with an earlier date is added. The observer's last value must then hold
 * two rows with that entry first, which checks both change delivery and the sort.
 */
package app.realm.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Observer;

import app.database.RealmTestSupport;
import app.model.Workspace;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A new entry of a journal shows up in the live list the timeline observes. */
@RunWith(RobolectricTestRunner.class)
public class RealmResultsLiveDataTest {
    @Test
    public void entryCreatedInJournalReachesTheObservedList() {
        Realm realm = RealmTestSupport.open("live-test.realm");
        RealmTestSupport.addEntry(realm, "e1", "morning", new Date(1_000_000L), "my_day");
        // The timeline's journal filter: "activity" entries of the journal, by time of day.
        RealmResults results = realm.where(Workspace.class)
                .equalTo("topicEntity.uid", "activity").and()
                .equalTo("journal.uid", "my_day")
                .sort("dateTimeBlock", Sort.ASCENDING)
                .findAllAsync();
        RealmResultsLiveData liveData = new RealmResultsLiveData(results);
        // A one-element array lets the lambda store the latest emitted value, because a local
        // captured by a lambda must be effectively final.
        Object[] seen = new Object[1];
        Observer observer = value -> seen[0] = value;
        liveData.observeForever(observer);
        // findAllAsync loads in the background; idling the main looper delivers that first result
        // before getValue is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((List) liveData.getValue()).size());

        // Added after observation started, so it can reach the list only through a change
        // notification.
        RealmTestSupport.addEntry(realm, "e0", "night before", new Date(500_000L), "my_day");
        ShadowLooper.idleMainLooper();
        List rows = (List) seen[0];
        assertEquals(2, rows.size());
        assertEquals("night before", ((Workspace) rows.get(0)).getDescription());
        liveData.removeObserver(observer);
        realm.close();
    }
}
