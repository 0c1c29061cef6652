/*
 * Checks the home screen's cover picker. A different cover is stored under "TIME_IMAGE_COVER"
 * first. The picker is opened from ibImagePicker, and its list must hold only the bundled
 * cover8.jpg asset. The test taps that row's image and then the confirm view, and expects the
 * preference to hold the bundled url.
 */
package themepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.sync2.PreferenceStore;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.home.HomeFragment;
import app.zalroto.journal.features.main.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's cover picker lists the app's bundled cover; the one picked is applied as the home cover. */
@RunWith(RobolectricTestRunner.class)
public class CoverPickerTest {
    @Test
    public void bundledCoverIsListedPickedAndApplied() throws InterruptedException {
        String bundled = "file:///android_asset/blueImg/cover8.jpg";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the cover a theme set before
        PreferenceStore.putString("TIME_IMAGE_COVER", "file:///android_asset/preview_img/image_02.png");
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lnContent);
        activity.findViewById(R.id.ibImagePicker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImagePickerDialog picker = (ImagePickerDialog) home.getChildFragmentManager()
                .findFragmentByTag(ImagePickerDialog.class.getName());

        // A singleton list means exactly one item: the cover stored above is not listed, only the
        // bundled asset.
        assertEquals(Collections.singletonList(bundled), picker.adapter.getCurrentList());
        RecyclerView list = (RecyclerView) picker.binding4.fourth;
        // Waits until rows are laid out, so getChildAt(0) is not null.
        ScreenSupport.waitForRows(list);
        list.getChildAt(0).findViewById(R.id.imgAttach).performClick();
        ((View) picker.binding4.first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bundled, PreferenceStore.getString("TIME_IMAGE_COVER", null));
    }
}
