/*
 * Holds a single shared ViewModelSupplier created with argument 1.
 */
package settings;

import app.journal.main.ViewModelSupplier;

public abstract class SettingsDefaults {
    public static final ViewModelSupplier DEFAULTS = new ViewModelSupplier(1);
}
