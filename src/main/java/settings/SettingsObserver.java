/*
 * Routes LiveData updates for the settings screen by mode. Mode 0 passes a new tag list to
 * screen.tagAdapter.replaceTags, mode 1 passes the selected tag to setSelectedTag, and any other
 * mode moves the bottom sheet. One class serves all three, so each observer is built with the mode
 * of the data it watches.
 */
package settings;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import app.reminder.Tag;

public final class SettingsObserver implements Observer {
    public final AppSettingFragment screen;
    public final int mode;

    public SettingsObserver(AppSettingFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                screen.tagAdapter.replaceTags((List) o);
                break;
            case 1:
                Tag newTag = (Tag) o;
                screen.tagAdapter.setSelectedTag(newTag);
                break;
            default:
                // expand the bottom sheet while a tag is selected, collapse it otherwise
                BottomSheetBehavior bsb;
                if ((Tag) o != null) {
                    bsb = screen.bottomSheetBehavior;
                    bsb.setState(3);
                } else {
                    bsb = screen.bottomSheetBehavior;
                    bsb.setState(4);
                }
                break;
        }
    }
}
