// Stand-in for com.google.firebase.crashlytics.internal.settings.Settings (Crashlytics is not served), written for this project: plain, keeps no network.
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
}
