package app.speech2;

import java.util.List;

/**
 * Receives submitted dialog text, either as one trimmed string or as a list of lines.
 */
public interface SpeechResultListener {
    void onTextReceived(String str);

    void onTextsReceived(List<String> list);
}
