package settings;

/**
 * What the settings screen registers with AppDatabaseHelper as its saveTransaction while it shows
 * the user's subscription state. No first-commit code reads that field back, so this only holds
 * the screen it was registered for.
 */
public final class SettingSaveTransaction {
    public final AppSettingFragment screen;

    public SettingSaveTransaction(AppSettingFragment screen) {
        this.screen = screen;
    }
}
