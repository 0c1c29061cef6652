/*
 * Stores the voice input language when a spinner entry is picked. The label at the picked position
 * in languageLabels is matched against the display names in LanguageNames, and the matching tag is
 * saved under VOICE_LANGUAGE. A label with no match stores defaultCode instead.
 */
package settings;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.journal.support.AppSettings;

import app.sync2.PreferenceStore;

public final class VoiceLanguageListener implements AdapterView.OnItemSelectedListener {
    public final AppSettingFragment screen;
    public final String defaultCode;
    public final List languageLabels;

    public VoiceLanguageListener(AppSettingFragment screen, String defaultCode, List labels) {
        this.screen = screen;
        this.defaultCode = defaultCode;
        this.languageLabels = labels;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Starts at the fallback: picking "German" replaces it with de-DE, while an unknown label
        // keeps defaultCode.
        String code = this.defaultCode;
        Iterator iterator = LanguageNames.LANGUAGES.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
            if (((String) languageLabels.get(position)).equals(entry.getValue())) {
                code = entry.getKey();
                break;
            }
        }
        AppSettings.getInstance();
        new PreferenceStore(screen.context);
        PreferenceStore.putString("VOICE_LANGUAGE", code);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
