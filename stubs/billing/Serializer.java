package billing;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class Serializer {
    public static final Serializer INSTANCE = new Serializer();
}
