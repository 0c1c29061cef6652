package app.sync2;

// Stand-in written for this project for a library role merged into app.journal.core.AppServices (nothing in the app calls it).
public final class ServiceHandle {
    public final android.content.Context context;
    public boolean initialized;

    public ServiceHandle(android.content.Context context) {
        this.context = context;
    }
}
