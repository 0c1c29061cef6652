/*
 * Attaches an audio and a video file to an entry through a fake content provider and checks which
 * viewer page opens for each. PickedFiles supplies only the MIME type, taken from the URI's
 * extension, and the file bytes come from a stream registered on the content resolver. open() runs
 * the whole path for one file: attach button, faked picker result, polling the entry's adapter
 * until the file's row appears, tapping it, then reading the viewer's current pager page. It
 * dismisses the viewer before returning so the next call starts from the entry again.
 */
package media.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.journal.detail.TopicDetailFragment;
import app.journal.model.CachedFileItem;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An audio and a video file picked into an entry open in the app's own viewer, on its audio and its video page. */
@RunWith(RobolectricTestRunner.class)
public class AudioViewerTest {
    /** The document picker's side: each picked file's type, from its name. */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The type comes from the extension: "clip.mp4" gives "video/mp4", and anything else, such
         * as "song.mp3", gives "audio/mpeg".
         */
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp4") ? "video/mp4" : "audio/mpeg"; }
        /**
         * Queries return no cursor and the write methods do nothing; the type and the registered
         * stream are all the test supplies.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Kept as fields so open() can reach the activity and the opened entry across its two calls.
     */
    private MainActivity activity;
    private TopicDetailFragment detail;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedAudioAndVideoOpenTheirViewerPages() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registers the provider under the authority "picked", the one open() builds its content
        // URIs with.
        Robolectric.setupContentProvider(PickedFiles.class, "picked");
        detail = ScreenSupport.openEntry(activity, "concert");

        Fragment audio = open("song.mp3");
        // the audio page shows the picked file's name
        assertEquals("song.mp3", ((android.widget.TextView) ((AudioViewFragment) audio).binding.fileNameView).getText().toString());
        // This second open works only because the first call dismissed its viewer and idled.
        assertTrue(open("clip.mp4") instanceof VideoViewFragment);
    }

    /** Picks the file with the entry's attach button, taps its row and returns the viewer page it opens on. */
    private Fragment open(String name) throws InterruptedException {
        // The URI path is "/" plus the name, so getType's extension check sees the file name.
        Uri uri = Uri.parse("content://picked/" + name);
        // The stream holds the name's own bytes, so the copied file's length must equal
        // name.length(), which is asserted once the viewer is open.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(name.getBytes()));
        detail.store.ibAttachElement.performClick();
        // The attach button's recorded start-for-result intent is answered with RESULT_OK and the
        // picked URI, the way the document picker would answer it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(uri));
        // Polls at most 200 times, 10 ms apart (about 2 s), idling the main looper each round
        // until a CachedFileItem whose path equals the name appears; row keeps the last matching
        // index. If no row appears, row stays -1.
        int row = -1;
        for (int i = 0; i < 200 && row < 0; i++) {
            Thread.sleep(10);
            idle();
            for (int j = 0; j < detail.adapter.items.size(); j++) {
                Object item = detail.adapter.items.get(j);
                if (item instanceof CachedFileItem && name.equals(((CachedFileItem) item).path)) row = j;
            }
        }
        RecyclerView list = detail.store.rvPaper;
        // Fixed measure and a 1080x3000 layout make RecyclerView create view holders; without them
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgAttach1).performClick();
        idle();

        // The row tap adds the viewer to the entry fragment's child manager under its class name,
        // so it is looked up there.
        ImageViewDialogFragment viewer = (ImageViewDialogFragment) detail.getChildFragmentManager()
                .findFragmentByTag(ImageViewDialogFragment.class.getName());
        View root = viewer.getView();
        // An exact 1000x1500 measure and layout let the viewer's pager create its current page
        // before the page is looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1500);
        idle();
        // the picked file was copied where the viewer's pages read it
        assertEquals(name.length(), viewer.currentItem.getFile(activity).length());
        // The current page is found by the tag "f" followed by the pager's current index.
        Fragment page = viewer.getChildFragmentManager()
                .findFragmentByTag("f" + ((app.journal.binding.PagerBinding) viewer.binding).pager.getCurrentItem());
        viewer.timer.cancel();
        viewer.dismiss();
        idle();
        // The page is returned after the viewer is dismissed; callers only check its type and its
        // already bound file name.
        return page;
    }
}
