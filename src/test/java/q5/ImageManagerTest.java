/*
 * Checks that an entry's image appears in the image manager with its file found, and that tapping
 * it opens the media viewer on that image. The file is written into the app's media folder and the
 * Contact, linked to a Workspace, is saved before the manager is opened from the main menu.
 */
package q5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Contact;
import app.model.Workspace;
import app.storage.FolderManager;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import io.realm.Realm;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import media.viewer.ImageViewDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An image of an entry is listed in the image manager (its file found), and tapping it opens the media viewer on it. */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {
    @Test
    public void entryImageIsListedAndOpensViewer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file name matches the Contact's url "beach.jpg" in the media folder, which is why
        // the row's missing-file marker stays hidden.
        Files.write(new File(FolderManager.create(activity).getMediaDir(), "beach.jpg").toPath(), "jpeg bytes".getBytes());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Contact image = new Contact();
            image.uid = "i1";
            image.name = "beach.jpg";
            image.url = "beach.jpg";
            image.type = "image";
            image.fileSize = 4096;
            image.dateTimeCreated = new Date();
            Workspace entry = new Workspace();
            entry.uid = "e-images";
            entry.summary = "holiday";
            // copyToRealmOrUpdate returns the Realm-managed copy, and that copy, not the unmanaged
            // object, is what gets linked into the entry's media list.
            entry.listMedia.add(r.copyToRealmOrUpdate(image));
            r.copyToRealmOrUpdate(entry);
        });

        AttachmentsDialogFragment images = ScreenSupport.openFromMenu(activity, R.id.ibImageManagement, AttachmentsDialogFragment.class);
        assertNotNull(images);
        RecyclerView list = images.binding.recyclerView;
        ScreenSupport.waitForRows(list);
        // Exactly one row: the single image saved above.
        assertEquals(1, list.getAdapter().getItemCount());
        // GONE means the listed image's file was found on disk; without the file written earlier
        // this view would be shown.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tvFileMissing).getVisibility());

        // getChildAt(0) is the only row, as the count above shows.
        list.getChildAt(0).findViewById(app.zalroto.journal.R.id.cardAttach).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer is added to the image manager's child fragment manager under its class name,
        // so that is where it is looked up.
        ImageViewDialogFragment viewer = (ImageViewDialogFragment) images.getChildFragmentManager()
                .findFragmentByTag(ImageViewDialogFragment.class.getName());
        assertNotNull(viewer);
        assertEquals("beach.jpg", viewer.currentItem.getFileName());
        realm.close();
    }
}
