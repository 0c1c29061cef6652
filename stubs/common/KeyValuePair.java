package common;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
