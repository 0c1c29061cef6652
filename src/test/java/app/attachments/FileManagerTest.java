/*
 * Robolectric test that launches MainActivity, writes one entry holding one attachment record into
 * the default Realm, opens the file list from the menu and checks that the list has exactly one
 * row showing the file name. It then clicks that row's attachment card and inspects the next
 * started activity: a view intent whose data is a content uri with the app's file provider
 * authority.
 */
package app.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Message2;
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

/** An attachment file of an entry is listed in the file manager, and tapping it opens it (ACTION_VIEW, content uri). */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @Test
    public void entryFileIsListedAndOpens() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        // The file record is copied into Realm first and the managed copy returned by
        // copyToRealmOrUpdate is added to listDocument, so the entry links to the stored object.
        realm.executeTransaction(r -> {
            Message2 file = new Message2();
            file.uid = "f1";
            file.name = "report.pdf";
            file.url = "report.pdf";
            file.fileSize = 2048;
            file.dateTimeCreated = new Date();
            Workspace entry = new Workspace();
            entry.uid = "e-files";
            entry.summary = "work";
            entry.listDocument.add(r.copyToRealmOrUpdate(file));
            r.copyToRealmOrUpdate(entry);
        });

        FileListFragment files = ScreenSupport.openFromMenu(activity, R.id.ibFileManagement, FileListFragment.class);
        assertNotNull(files);
        RecyclerView list = files.binding.recyclerView;
        // getChildAt(0) needs a laid-out row, so the test waits for rows before counting them and
        // reading their text.
        ScreenSupport.waitForRows(list);
        assertEquals(1, list.getAdapter().getItemCount());
        // texts joins every TextView under the row with "|", so contains finds the name in
        // whichever text view shows it.
        assertTrue(texts(list.getChildAt(0)).contains("report.pdf"));

        list.getChildAt(0).findViewById(R.id.cardAttach).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        assertEquals("app.zalroto.journal.fileprovider", open.getData().getAuthority());
        realm.close();
    }

    /**
     * Depth-first walk: a TextView returns its text plus "|", a ViewGroup concatenates its
     * children's results and any other view gives an empty string; a group holding TextViews "a"
     * and "b" yields "a|b|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
