package destinations;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class Encodings {
    public static final Encodings DEFAULT = new Encodings();
}
