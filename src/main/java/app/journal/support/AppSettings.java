/*
 * Reads and writes user settings through PreferenceStore and applies some of them to a Context:
 * first day of week, user name, theme style, locale and trial status. Each static accessor
 * constructs a PreferenceStore first, which readies the static preferences it then reads or
 * writes. A lazily created singleton also carries three LiveData holders for image, popup-image
 * and loading results.
 */
package app.journal.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.R;
import app.sync2.PreferenceStore;

import java.util.Locale;

public final class AppSettings {
    public static AppSettings instance;
    public String name;
    public MutableLiveData imagePopupResult;
    public MutableLiveData imageResult;
    public MutableLiveData loadingState;

    /**
     * Creates the singleton with its three LiveData fields on the first call; name is left null.
     */
    public static AppSettings getInstance() {
        if (null == instance) {
            AppSettings settings = new AppSettings();
            settings.imageResult = new MutableLiveData();
            settings.imagePopupResult = new MutableLiveData();
            settings.loadingState = new MutableLiveData();
            instance = settings;
        }
        return instance;
    }
    public static int getFirstDayOfWeek(final Context context) {
        // creating the store sets up its shared preferences
        new PreferenceStore(context);
        final SharedPreferences prefs = PreferenceStore.prefs;
        // Falls back to 7 when preferences are unavailable or the key was never written.
        return prefs != null ? prefs.getInt("FIRST_DAY_OF_WEEK", 7) : 7;
    }

    public static String getUserName(final Context context) {
        new PreferenceStore(context);
        // Passes an empty string as the default for a name that was never stored.
        return PreferenceStore.getString("USER_NAME", "");
    }

    public static int getPrimaryColor(final Context context) {
        final TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so data holds the resolved color value rather than a reference.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public static void applyTheme(final Context context) {
        int resId;
        // Ensures the singleton exists before any theme is applied.
        getInstance();
        new PreferenceStore(context);
        final SharedPreferences prefs = PreferenceStore.prefs;
        // -1 is used when preferences are missing or no theme was stored.
        int colorInt = prefs != null ? prefs.getInt("THEME_PARAMS", -1) : -1;
        switch (colorInt) {
            // default shares the red branch, so -1, 5 or any other unlisted value ends in
            // AppThemeRed.
            default:
            case 0:
                resId = R.style.AppThemeRed;
                break;
            case 1:
                resId = R.style.AppThemeBlue;
                break;
            case 2:
                resId = R.style.AppThemeOrange;
                break;
            case 3:
                resId = R.style.AppThemePink;
                break;
            case 4:
                resId = R.style.AppThemeGreen;
                break;
            case 6:
                resId = R.style.AppThemePurple;
                break;
            case 7:
                resId = R.style.AppThemeYellow;
                break;
        }

        // setTheme has to run before the context inflates views for the style to take effect.
        context.setTheme(resId);
    }

    public static void setLocale(final Context context, final Locale locale) {
        new PreferenceStore(context);
        // Stores only the language code, so a locale such as Locale.CANADA_FRENCH is saved as "fr"
        // and its country is lost.
        PreferenceStore.putString("LOCALE", locale.getLanguage());
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        // Also sets the JVM default, so locale-dependent formatting elsewhere follows the new
        // locale.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        // Both branches end in updateConfiguration, which applies the new locale to these
        // resources.
        if (Build.VERSION.SDK_INT > 24) {
            context.getApplicationContext().createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, metrics);
        } else {
            resources.updateConfiguration(configuration, metrics);
        }
    }

    public static void setTrialStatus(final Context context, final String status) {
        new PreferenceStore(context);
        // Stored under the TRIAL key; RealmActionConsumer mode 6 writes SUBSCRIPTION, ACTIVE,
        // TRIAL or EXPIRED here.
        PreferenceStore.putString("TRIAL", status);
    }
}
