/*
 * Checks AppSettings against PreferenceStore under Robolectric. Values written directly to the
 * store under FIRST_DAY_OF_WEEK, TRIAL and USER_NAME must be what AppSettings reads, and setLocale
 * writes LOCALE and changes the default locale.
 */
package app.journal.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.sync2.PreferenceStore;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings singleton reads and writes the app preferences. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstDayOfWeek_defaultsToSundayUntilSaved() {
        // With nothing saved, the first day of the week is 7.
        assertEquals(7, AppSettings.getFirstDayOfWeek(context));
        // The store is constructed with the context before its static putInt is used.
        new PreferenceStore(context);
        PreferenceStore.putInt(1, "FIRST_DAY_OF_WEEK");
        assertEquals(1, AppSettings.getInstance().getFirstDayOfWeek(context));
    }

    @Test
    public void trialStatusAndUserName_areStoredUnderTheirKeys() {
        AppSettings.getInstance().setTrialStatus(context, "EXPIRED");
        assertEquals("EXPIRED", PreferenceStore.getString("TRIAL", "TRIAL"));
        assertEquals("", AppSettings.getUserName(context));
        PreferenceStore.putString("USER_NAME", "Ann");
        assertEquals("Ann", AppSettings.getUserName(context));
    }

    @Test
    public void setLocale_storesTheLanguageOnly() {
        AppSettings.setLocale(context, Locale.UK);
        // Only the language code is stored, so Locale.UK gives en; the vi default would appear if
        // nothing were written.
        assertEquals("en", PreferenceStore.getString("LOCALE", "vi"));
        assertEquals(Locale.UK, Locale.getDefault());
    }
}
