package transport;

import android.content.Context;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class TransportInitializer {
    private static final TransportInitializer INSTANCE = new TransportInitializer();

    public static void initialize(Context context) {
    }

    public static TransportInitializer getInstance() {
        return INSTANCE;
    }

    public TransportInitializer withEncoding(Object encoding) {
        return this;
    }

    /** A transport that drops every event. */
    public Object createTransport(String name, Object encoding, Object serializer) {
        return new Object();
    }
}
