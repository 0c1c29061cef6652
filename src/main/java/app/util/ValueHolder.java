package app.util;

/**
 * Base of the app's holders: keeps one value, read by callers as {@code realm} (the Realm of the
 * repositories; the provider map of ProviderRegistry used as a map-provider builder).
 */
public class ValueHolder extends storage.DatabaseHolder {

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.realm = value;
    }
}
