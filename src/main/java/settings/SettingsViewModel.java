package settings;

import androidx.lifecycle.ViewModel;

/**
 * Declares nothing of its own; all behaviour comes from b1_2.
 */
public final class SettingsViewModel extends ViewModel {
}
