package settings;

import android.view.View;

/**
 * The settings screen's click listener under the name AppSettingFragment uses; the clicks are
 * handled by SettingsClickListener (same screen and index).
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingsClickListener listener;

    public SettingClickListener(AppSettingFragment screen, int index) {
        this.listener = new SettingsClickListener(screen, index);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
