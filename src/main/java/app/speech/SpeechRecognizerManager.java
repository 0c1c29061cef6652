/*
 * Owns one SpeechRecognizer, its listener and a shared intent, and keeps recognition running in a
 * loop. create builds the recognizer and fills the static recognizerIntent using the stored voice
 * language. startListening begins a session only when not already listening. stopListening and
 * destroy tear the recognizer down and null it, and restartListening cancels and starts again
 * while listening. The listener replaces the timer field on each partial result, and
 * restartListening and destroy cancel it.
 */
package app.speech;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.Timer;

import app.sync2.PreferenceStore;

public final class SpeechRecognizerManager {

    public SpeechCallback callback;
    public Activity activity;
    /**
     * Static, so the latest create call sets the intent that every manager and the TimerAction
     * restart use.
     */
    public static Intent recognizerIntent;
    public boolean released;
    public Timer timer;
    /**
     * Guards against double starts: while it is true, startListening only reports onStart.
     */
    public boolean listening;
    public SpeechRecognizer recognizer;
    public SpeechListener listener;

    public boolean autoRestart;

    /**
     * Restarts only while listening. The flag is cleared first so startListening passes its guard,
     * and cancel drops the current session before the new one begins. When not listening, only the
     * timer is cancelled.
     */
    public static void restartListening(SpeechRecognizerManager manager) {
        Log.e("SpeechRecognizerManager", "listenAgain: ");
        manager.timer.cancel();
        if (manager.listening) {
            manager.listening = false;
            manager.recognizer.cancel();
            manager.startListening();
        }
    }

    public static SpeechRecognizerManager create(Activity activity) {
        SpeechRecognizerManager manager = new SpeechRecognizerManager();
        manager.timer = new Timer();
        manager.autoRestart = true;
        manager.activity = activity;
        manager.listener = new SpeechListener(manager);
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        manager.recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        manager.recognizer.setRecognitionListener(manager.listener);
        // Each create replaces the shared static intent with a newly built one.
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        new PreferenceStore(activity);
        // The stored language tag, defaulting to vi-VN, is passed as language preference and
        // language; the language model is free form.
        String lang = PreferenceStore.getString("VOICE_LANGUAGE", "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, lang);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for at least 20000 ms of input and 4000 ms of silence for both complete and
        // possibly complete end; the recognizer treats these extras as hints.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 20000);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 4000);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 4000);
        return manager;
    }

    /**
     * Cancels the silence timer, reports onStop, then stops, cancels and destroys the recognizer.
     * It nulls the reference so a later startListening creates a fresh recognizer.
     */
    public final void destroy() {
        this.timer.cancel();
        SpeechCallback callback = this.callback;
        if (callback != null) {
            callback.onStop();
        }

        this.listening = false;
        if (!this.released) {
            this.released = true;
        }

        Log.d("SpeechRecognizerManager", "onDestroy");
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            speechRecognizer.destroy();
            this.recognizer = null;
        }
    }

    /**
     * onStart is reported on every call, even when already listening and nothing new starts.
     */
    public final void startListening() {
        SpeechCallback callback = this.callback;
        if (callback != null) {
            callback.onStart();
        }
        if (!this.listening) {
            this.listening = true;
            if (!this.released && this.autoRestart) {
                this.released = true;
            }

            // A recognizer nulled by stopListening or destroy is recreated here with the same
            // listener.
            if (this.recognizer == null) {
                Log.e("SpeechRecognizerManager", "startListening: ");
                this.recognizer = SpeechRecognizer.createSpeechRecognizer(this.activity);
                this.recognizer.setRecognitionListener(this.listener);
            }
            this.recognizer.startListening(recognizerIntent);
        }
    }

    /**
     * Clears listening before reporting onStop, then stops, destroys and nulls the recognizer. The
     * timer is left as it is.
     */
    public final void stopListening() {
        this.listening = false;
        SpeechCallback callback = this.callback;
        if (callback != null) {
            callback.onStop();
        }
       if (!this.released) {
            this.released = true;
        }
        Log.d("SpeechRecognizerManager", "stop");
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.destroy();
            this.recognizer = null;
        }
    }
}
