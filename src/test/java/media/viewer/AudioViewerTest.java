package media.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.journal.model.CachedFileItem;
import app.model.Contact;
import app.zalroto.journal.features.main.MainActivity;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the media viewer opened on an audio attachment shows the audio page with the file's name. */
@RunWith(RobolectricTestRunner.class)
public class AudioViewerTest {
    @Test
    public void audioAttachmentOpensAudioPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // an attachment row as the entry import writes it: url holds the media type, type the stored file
        Contact audio = new Contact();
        audio.uid = "a1";
        audio.name = "voice memo.m4a";
        audio.type = "voice.m4a";
        audio.url = "audio/mp4";
        audio.dateTimeCreated = new Date();
        CachedFileItem item = new CachedFileItem(audio);

        // opened the way the image manager's row opens it
        ImageViewDialogFragment viewer = new ImageViewDialogFragment();
        viewer.timer = new Timer();
        viewer.items = Collections.singletonList(item);
        viewer.currentItem = item;
        viewer.show(activity.getSupportFragmentManager(), ImageViewDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        View root = viewer.getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1500);
        shadowOf(Looper.getMainLooper()).idle();

        AudioViewFragment page = null;
        for (Fragment f : viewer.getChildFragmentManager().getFragments()) {
            if (f instanceof AudioViewFragment) page = (AudioViewFragment) f;
        }
        assertNotNull(page);
        assertEquals("voice memo.m4a", ((TextView) page.binding.fileNameView).getText().toString());
        viewer.timer.cancel();
    }
}
