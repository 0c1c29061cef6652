package di;

import android.app.Application;

import io.realm.Realm;

/** The app module handed to AppComponent: the application and its default Realm. */
public final class AppComponentBuilder {
    public Application application;
    public Realm realm;
}
