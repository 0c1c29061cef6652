package app.sync2;

import android.content.Context;

// Stand-in written for this project for a library role merged into app.journal.core.AppServices (nothing in the app calls it).
public final class ServiceHub {
    public final ServiceHandle handle;

    private ServiceHub(ServiceHandle handle) {
        this.handle = handle;
    }

    public static ServiceHub from(Context context, Object first, Object second) {
        return new ServiceHub(new ServiceHandle(context));
    }

    public static void ensureInitialized(ServiceHandle handle) {
        handle.initialized = true;
    }
}
