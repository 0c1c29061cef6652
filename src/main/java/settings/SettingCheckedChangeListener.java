package settings;

import android.widget.CompoundButton;

/**
 * The settings screen's radio-button listener under the name AppSettingFragment uses; the
 * changes are written by SettingsSwitchListener (same screen and mode).
 */
public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsSwitchListener listener;

    public SettingCheckedChangeListener(AppSettingFragment screen, int mode) {
        this.listener = new SettingsSwitchListener(screen, mode);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(buttonView, isChecked);
    }
}
