/*
 * Drives LinksDialogFragment inside a Robolectric MainActivity over Realm data written by the
 * test. The tests list a stored link and open it, share a ticked link, and send a ticked link to a
 * note chosen in a search picker. Dialog rows and Realm writes appear only after the main looper
 * runs, so the tests poll. Each round sleeps, idles the looper, lays out the list and checks
 * again, for up to 200 rounds. openWithSelectedLink and textViews are helpers shared across the
 * tests.
 */
package app.links.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Note;
import app.model.Workspace;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import io.realm.Realm;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link saved on an entry is listed in the links dialog, and tapping it opens the url. */
@RunWith(RobolectricTestRunner.class)
public class SavedLinksTest {
    /** The selected link, sent to a note picked in the note picker, is added to that note's links. */
    @Test
    public void selectedLinkIsSentToPickedNote() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        // Two notes share the activity topic, so the search below has one note to keep and one to
        // drop.
        realm.executeTransaction(r -> {
            Note link = new Note();
            link.uid = "l2";
            link.summary = "Recipe";
            link.url = "https://food.example/soup";
            link.datetimeCreated = new Date();
            r.copyToRealmOrUpdate(link);
            Workspace note = new Workspace();
            note.uid = "n-target";
            note.summary = "dinner plans";
            note.dateTimeStamp = new Date();
            // The topic is looked up among the Profile rows by uid activity, and the second note
            // reuses it.
            note.topicEntity = r.where(app.model.Profile.class).equalTo("uid", "activity").findFirst();
            r.copyToRealmOrUpdate(note);
            Workspace other = new Workspace();
            other.uid = "n-other";
            other.summary = "lunch ideas";
            other.dateTimeStamp = new Date();
            other.topicEntity = note.topicEntity;
            r.copyToRealmOrUpdate(other);
        });
        LinksDialogFragment links = new LinksDialogFragment();
        links.show(activity.getSupportFragmentManager(), LinksDialogFragment.class.getName());
        // The binding may still be null straight after show, since the dialog's view is created on
        // a later looper pass.
        RecyclerView list = links.binding == null ? null : links.binding.rvElement;
        // Runs up to 200 rounds of a 10 ms sleep, an idle and a fixed layout, about two seconds in
        // all. The loop stops once the list has a child row.
        for (int i = 0; i < 200 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list = links.binding.rvElement;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        // Ticking the first row's check mark selects that link before the action button opens the
        // note picker.
        list.getChildAt(0).findViewById(R.id.imCheck).performClick();
        ((View) links.binding.bottomElementResources.action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The note picker is found with its class name as tag.
        app.subscription.fragment.SubscriptionFragment picker = (app.subscription.fragment.SubscriptionFragment)
                activity.getSupportFragmentManager().findFragmentByTag(app.subscription.fragment.SubscriptionFragment.class.getName());
        assertNotNull(picker);
        RecyclerView notes = (RecyclerView) picker.binding.recyclerView;
        ((androidx.appcompat.widget.SearchView) picker.binding.searchView).setQuery("dinner", false);
        View row = null;
        boolean others = true;
        // others is cleared on each round and set again while a lunch ideas row is still shown.
        // The loop therefore waits until the target row is found and the filter has removed the
        // other note.
        for (int i = 0; i < 200 && (row == null || others); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            notes.measure(0, 0);
            notes.layout(0, 0, 1000, 2000);
            others = false;
            for (int c = 0; c < notes.getChildCount(); c++) {
                for (TextView t : textViews(notes.getChildAt(c))) {
                    // row keeps the matching TextView itself, and clicking that view picks the
                    // note.
                    if ("dinner plans".contentEquals(t.getText())) row = t;
                    if ("lunch ideas".contentEquals(t.getText())) others = true;
                }
            }
        }
        assertNotNull(row);
        // the picker's search keeps only the notes whose text has the typed word
        assertFalse(others);
        row.performClick();
        // realm.refresh brings this instance up to the latest writes, so the loop can see the link
        // once it is saved. The loop stops early when the list is no longer empty.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            realm.refresh();
            if (realm.where(Workspace.class).equalTo("uid", "n-target").findFirst().listNews.size() > 0) break;
        }
        Workspace note = realm.where(Workspace.class).equalTo("uid", "n-target").findFirst();
        // Exactly one link must be attached, and it must be l2.
        assertEquals(1, note.listNews.size());
        assertEquals("l2", ((Note) note.listNews.get(0)).uid);
        realm.close();
    }

    /**
     * Collects every TextView at or below view, depth first, including TextViews nested inside
     * other groups.
     */
    private static java.util.List<TextView> textViews(View view) {
        java.util.List<TextView> all = new java.util.ArrayList<>();
        if (view instanceof TextView) all.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.addAll(textViews(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /** A selected link is shared as text with its title as subject. */
    @Test
    public void selectedLinkIsShared() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinksDialogFragment links = openWithSelectedLink(activity, "l3", "News", "https://news.example/a");
        ((View) links.binding.bottomElementResources.shareButton).performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("News", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://news.example/a", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Stores a link with the given uid, title and url in its own committed transaction and closes
     * that Realm instance. It then shows the links dialog and ticks the first row once rows are
     * present. The test relies on that first row being the link just stored.
     */
    private static LinksDialogFragment openWithSelectedLink(MainActivity activity, String uid, String title, String url)
            throws InterruptedException {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Note link = new Note();
            link.uid = uid;
            link.summary = title;
            link.url = url;
            link.datetimeCreated = new Date();
            r.copyToRealmOrUpdate(link);
        });
        realm.close();
        LinksDialogFragment links = new LinksDialogFragment();
        links.show(activity.getSupportFragmentManager(), LinksDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = links.binding.rvElement;
        ScreenSupport.waitForRows(list);
        list.getChildAt(0).findViewById(R.id.imCheck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return links;
    }

    @Test
    public void savedLinkIsListedAndOpens() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Note link = new Note();
            link.uid = "l1";
            link.summary = "Weather";
            link.url = "https://weather.example/today";
            link.datetimeCreated = new Date();
            Workspace entry = new Workspace();
            entry.uid = "e-links";
            entry.summary = "trip";
            // copyToRealmOrUpdate returns the managed link, and that object is added to the
            // entry's listNews before the entry itself is stored.
            entry.listNews.add(r.copyToRealmOrUpdate(link));
            r.copyToRealmOrUpdate(entry);
        });

        // The dialog is opened from the menu item with id ibLink rather than shown directly.
        LinksDialogFragment links = ScreenSupport.openFromMenu(activity, R.id.ibLink, LinksDialogFragment.class);
        assertNotNull(links);
        RecyclerView list = links.binding.rvElement;
        ScreenSupport.waitForRows(list);
        // Exactly one row is expected: the link l1 stored above.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Weather", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        // Tapping the row itself, not its check mark, opens the url, and the intent is read from
        // the activity's shadow.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://weather.example/today", opened.getDataString());
        realm.close();
    }
}
