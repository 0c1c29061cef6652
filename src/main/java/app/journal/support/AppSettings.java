package app.journal.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.lifecycle.e0_2;

import app.zalroto.journal.R;
import app.sync2.AppPreferences;

import java.util.Locale;

public final class AppSettings {
    public static AppSettings instance;
    public String name;
    public e0_2 imagePopupResult;
    public e0_2 imageResult;

    public static AppSettings getInstance() {
        if (null == instance) {
            AppSettings settings = new AppSettings();
            settings.imageResult = new e0_2();
            settings.imagePopupResult = new e0_2();
            new e0_2();
            instance = settings;
        }
        return instance;
    }
    public static int getFirstDayOfWeek(final Context context) {
        // creating the store sets up its shared preferences
        new AppPreferences(context);
        final SharedPreferences prefs = AppPreferences.prefs;
        // Falls back to 7 when the preferences are absent or the key is unset.
        return prefs != null ? prefs.getInt("FIRST_DAY_OF_WEEK", 7) : 7;
    }

    public static String getUserName(final Context context) {
        new AppPreferences(context);
        return AppPreferences.getString("USER_NAME", "");
    }

    public static int getPrimaryColor(final Context context) {
        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public static void applyTheme(final Context context) {
        int resId;
        getInstance();
        new AppPreferences(context);
        final SharedPreferences prefs = AppPreferences.prefs;
        // Falls back to -1 when the preferences are absent or the key is unset, and -1 takes the
        // default branch.
        int colorInt = prefs != null ? prefs.getInt("THEME_PARAMS", -1) : -1;
        switch (colorInt) {
            // The default shares the case 0 branch, so -1, 5 and any unlisted value give the red
            // theme.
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

        context.setTheme(resId);
    }

    public static void setLocale(final Context context, final Locale locale) {
        new AppPreferences(context);
        // Only the language code is stored and the region is dropped. A locale of en-GB stores
        // "en".
        AppPreferences.putString("LOCALE", locale.getLanguage());
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        // Sets the process default before the configuration, so later locale-dependent formatting
        // in the process uses it too.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT > 24) {
            context.getApplicationContext().createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, metrics);
        }
    }

    public static void setTrialStatus(final Context context, final String status) {
        new AppPreferences(context);
        // RealmActionConsumer writes SUBSCRIPTION, ACTIVE, TRIAL or EXPIRED under this key.
        AppPreferences.putString("TRIAL", status);
    }
}
