package encoding;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class EncodingSpec {
    public final String name;

    public EncodingSpec(String name) {
        this.name = name;
    }
}
