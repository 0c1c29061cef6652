/*
 * Applies a theme chosen in a picker to the home screen. It stores the theme's preview URL under
 * the cover-image preference key and reapplies the fragment's colours and calendar. It then
 * republishes the current month so observers react.
 */
package themepicker;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.features.home.HomeFragment;
import app.ui.date.DateSelectListener;
import app.journal.support.AppSettings;
import app.sync2.PreferenceStore;
import theme.Theme;

import java.time.YearMonth;

public final class HomeCoverCallback implements DateSelectListener {

    public final HomeFragment fragment;

    public HomeCoverCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object theme) {
        AppSettings.getInstance();
        Context context = fragment.requireContext();
        // The selected object must be a Theme, or this cast throws.
        String previewUrl = ((Theme) theme).previewUrl;
        new PreferenceStore(context);
        PreferenceStore.putString("TIME_IMAGE_COVER", previewUrl);
        fragment.applyThemeColors();
        fragment.setupCalendar();
        // Re-publish the current month so observers redraw with the new cover.
        MutableLiveData temp = fragment.viewModel.currentMonth;
        // Setting the same value again still notifies active observers, because MutableLiveData
        // does not compare it with the previous value.
        temp.setValue((YearMonth) temp.getValue());
    }
}
