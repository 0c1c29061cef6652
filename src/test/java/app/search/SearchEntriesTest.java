/*
 * Starts MainActivity and writes two entries into the default Realm, both linked to the "activity"
 * profile. It shows SearchFragment and types "milk" into its SearchView without submitting. It
 * then polls the main looper until the result list holds two rows: a title row and the one entry
 * whose summary contains the word. Finally it checks that entry's label, which rules out the
 * "dentist" entry.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Profile;
import app.model.Workspace;
import app.zalroto.journal.features.main.MainActivity;
import io.realm.Realm;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import preview.ItemPreview;

/** An entry whose text matches the query typed into the search box is listed by SearchFragment. */
@RunWith(RobolectricTestRunner.class)
public class SearchEntriesTest {
    @Test
    public void typedQueryListsMatchingEntry() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Profile topic = r.where(Profile.class).equalTo("uid", "activity").findFirst();
            // An existing "activity" profile is reused; otherwise one is created, and the managed
            // copy returned by copyToRealmOrUpdate is kept so the entries link to a Realm object.
            if (topic == null) {
                topic = new Profile();
                topic.uid = "activity";
                topic = r.copyToRealmOrUpdate(topic);
            }
            for (String[] e : new String[][] {{"s1", "buy milk and bread"}, {"s2", "call the dentist"}}) {
                Workspace entry = new Workspace();
                entry.uid = e[0];
                entry.summary = e[1];
                entry.dateTimeStamp = new Date();
                entry.topicEntity = topic;
                r.copyToRealmOrUpdate(entry);
            }
        });

        SearchFragment search = new SearchFragment();
        search.show(activity.getSupportFragmentManager(), "search");
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchView) search.binding.searchView).setQuery("milk", false);
        RecyclerView list = (RecyclerView) search.binding.recyclerView;
        // the adapter diffs the new list off the main thread, then applies it on the main thread
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a title row, then the one matching entry
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("buy milk and bread", ((ItemPreview) search.adapter.getItem(1)).label);
        realm.close();
    }
}
