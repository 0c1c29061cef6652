/*
 * Turns recognizer events into calls on the manager's callback and keeps recognition looping. Each
 * non-empty partial result is stored in lastResult and reschedules a two-second TimerAction on the
 * manager's timer, which restarts recognition after silence. onResults reports lastResult, not the
 * final bundle, then restarts through SpeechRecognizerManager.restartListening. Every error code
 * except busy posts a delayed restart 50 ms later, while busy is only reported.
 */
package app.speech;

import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import tasks.DelayedRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class SpeechListener implements RecognitionListener {
    public final SpeechRecognizerManager manager;
    /**
     * Latest non-empty partial text. It starts empty and is what onResults passes to the callback.
     */
    public String lastResult;

    public SpeechListener(SpeechRecognizerManager manager) {
        this.manager = manager;
        this.lastResult = "";
    }

    @Override
    public final void onBeginningOfSpeech() {
        if (this.manager.callback != null) {
            Log.e("SpeechRecognizerManager", "onBeginningOfSpeech: ");
            this.manager.callback.onSpeechBegin();
        }
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
        Log.e("SpeechRecognizerManager", "onBufferReceived: ");
    }

    @Override
    public final void onEndOfSpeech() {
        Log.e("SpeechRecognizerManager", "onEndOfSpeech: ");
    }

    @Override
    public final synchronized void onError(int errorCode) {
        // A busy recognizer is only reported; unlike the other codes, this branch posts no delayed
        // runnable.
        if (errorCode == SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
            if (this.manager.callback != null) {
                List errors = new ArrayList(1);
                errors.add("ERROR RECOGNIZER BUSY");
                SpeechCallback callback = this.manager.callback;
                if (callback != null) {
                    callback.onError();
                }
            }
        } else {
            // No-match and network errors are reported to the callback, and any other code is only
            // logged. Every non-busy code then posts a DelayedRunnable of kind 12 with this
            // listener after 50 ms.
            if (errorCode == SpeechRecognizer.ERROR_NO_MATCH) {
                SpeechCallback callback = this.manager.callback;
                if (callback != null) {
                    callback.onError();
                }
            }

            if (errorCode == SpeechRecognizer.ERROR_NETWORK) {
                List errors = new ArrayList(1);
                errors.add("STOPPED LISTENING");
                SpeechCallback callback = this.manager.callback;
                if (callback != null) {
                    callback.onError();
                }
            }

            Log.d("SpeechRecognizerManager", "error = " + errorCode);
            (new Handler()).postDelayed((Runnable) (new DelayedRunnable(12, this)), 50L);
        }

    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
        Log.e("SpeechRecognizerManager", "eventType: ");
    }

    @Override
    public final void onPartialResults(Bundle results) {
        // Reads the first entry under "results_recognition", the value of
        // SpeechRecognizer.RESULTS_RECOGNITION. An empty list or empty string is ignored and
        // leaves the running timer untouched.
        if (results != null && this.manager.callback != null) {
            ArrayList contentList = results.getStringArrayList("results_recognition");
            if (contentList.size() > 0) {
                String content = (String) contentList.get(0);
                if (content.length() > 0) {
                    this.lastResult = content;
                    Log.e("SpeechRecognizerManager", "onPartialResults: " + content);
                    this.manager.callback.onPartialResult(content);
                    // Restart recognition when no further partial result arrives within two seconds.
                    this.manager.timer.cancel();
                    // A java.util.Timer cannot schedule again once cancelled, so a new one
                    // replaces it before each schedule.
                    this.manager.timer = new Timer();
                    manager.timer.schedule(new TimerAction(0, this), 2000L);
                }
            }
        }

    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onResults(Bundle results) {
        Log.e("SpeechRecognizerManager", "onResults: ");
        SpeechCallback callback = this.manager.callback;
        if (callback != null) {
            // The final text is whatever the last partial result held, or the empty string if none
            // arrived in this manager's lifetime.
            String result = this.lastResult;
            callback.onResult(result);
        }
        // Cancels the pending silence restart so it cannot fire on top of this direct restart.
        this.manager.timer.cancel();
        SpeechRecognizerManager.restartListening(this.manager);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
