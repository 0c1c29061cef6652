// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics is not served),
// written for this project: it accepts the calls the app makes, keeps the last events in memory
// for inspection and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Names of the events logged so far (for tests); nothing leaves the process. */
    public final List<String> loggedEvents = new ArrayList<>();
    public String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProperty(String name, String value) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void a(String name, Bundle params) { logEvent(name, params); } // name bridge: logEvent
}
