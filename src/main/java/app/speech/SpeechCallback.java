/*
 * Callbacks the speech classes fire for listening state, errors and recognized text.
 */
package app.speech;

public interface SpeechCallback {
    void onSpeechBegin();

    void onStart();

    void onStop();

    void onError();

    void onPartialResult(String text);

    void onResult(String result);
}
