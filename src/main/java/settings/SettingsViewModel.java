package settings;

import androidx.lifecycle.b1_2;

/**
 * Declares nothing of its own; all behaviour comes from b1_2.
 */
public final class SettingsViewModel extends b1_2 {
}
