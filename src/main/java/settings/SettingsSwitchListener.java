/*
 * Applies a settings switch change by mode, in pairs where the first mode writes one value and the
 * second its alternative. The pairs are first day of week (0 Monday, 1 Sunday), app language (2
 * Vietnamese, 3 English), year calendar (4 on, 5 off) and lunar display (6 on, higher modes off).
 * Every branch acts only when the switch becomes checked, so unchecking the other member of a pair
 * writes nothing. Each write sets screen.changed to true.
 */
package settings;

import android.content.Intent;
import android.widget.CompoundButton;

import app.zalroto.journal.features.main.MainActivity;

import java.time.DayOfWeek;
import java.util.Locale;

import app.journal.support.AppSettings;

import app.sync2.PreferenceStore;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettingFragment screen;
    public final int mode;

    public SettingsSwitchListener(AppSettingFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                if (isChecked) {
                    // DayOfWeek numbers follow ISO-8601, so Monday stores 1 and Sunday stores 7
                    // under FIRST_DAY_OF_WEEK.
                    int dayNumber = DayOfWeek.MONDAY.getValue();
                    AppSettings.getInstance();
                    // Each preference branch builds a PreferenceStore from the screen's context
                    // just before its static write.
                    new PreferenceStore(screen.requireContext());
                    PreferenceStore.putInt(dayNumber, "FIRST_DAY_OF_WEEK");
                    screen.changed = true;
                }
                break;

            case 1:
                if (isChecked) {
                    int dayNumber = DayOfWeek.SUNDAY.getValue();
                    AppSettings.getInstance();
                    new PreferenceStore(screen.requireContext());
                    PreferenceStore.putInt(dayNumber, "FIRST_DAY_OF_WEEK");
                    screen.changed = true;
                }
                break;
            case 2:
                if (isChecked) {
                    // After the locale change, MainActivity is started anew and the current
                    // activity is finished, so the screens are rebuilt in the new language.
                    AppSettings.getInstance().setLocale(screen.context, new Locale("vi"));
                    screen.changed = true;
                    screen.startActivity(new Intent(screen.requireActivity(), MainActivity.class));
                    screen.requireActivity().finish();
                }
                break;
            case 3:
                if (isChecked) {
                    AppSettings.getInstance().setLocale(screen.context, Locale.ENGLISH);
                    screen.changed = true;
                    screen.startActivity(new Intent(screen.requireActivity(), MainActivity.class));
                    screen.requireActivity().finish();
                }
                break;
            case 4:
                if (isChecked) {
                    AppSettings.getInstance();
                    new PreferenceStore(screen.requireContext());
                    // commit() writes synchronously, so the value is stored before the listener
                    // returns.
                    PreferenceStore.preferences.edit().putBoolean("SHOW_YEAR_CALENDAR", true).commit();
                    screen.changed = true;
                }
                break;
            case 5:
                if (isChecked) {
                    AppSettings.getInstance();
                    new PreferenceStore(screen.requireContext());
                    PreferenceStore.preferences.edit().putBoolean("SHOW_YEAR_CALENDAR", false).commit();
                    screen.changed = true;
                }
                break;
            case 6:
                if (isChecked) {
                    AppSettings.getInstance();
                    new PreferenceStore(screen.requireContext());
                    PreferenceStore.preferences.edit().putBoolean("SHOW_LUNAR", true).commit();
                    screen.changed = true;
                }
                break;
            default:
                // Every mode above 6 lands here and turns the lunar display off.
                if (isChecked) {
                    AppSettings.getInstance();
                    new PreferenceStore(screen.requireContext());
                    PreferenceStore.preferences.edit().putBoolean("SHOW_LUNAR", false).commit();
                    screen.changed = true;
                }
        }
    }
}
