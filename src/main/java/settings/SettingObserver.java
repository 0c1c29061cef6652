package settings;

import androidx.lifecycle.Observer;

/**
 * The settings screen's LiveData observer under the name AppSettingFragment uses; the values are
 * handled by SettingsObserver (same screen and mode).
 */
public final class SettingObserver implements Observer {
    public final SettingsObserver observer;

    public SettingObserver(AppSettingFragment screen, int mode) {
        this.observer = new SettingsObserver(screen, mode);
    }

    @Override
    public void onChanged(Object o) {
        observer.onChanged(o);
    }
}
