/*
 * Holds a value through ValueHolder; registerProvider treats that value as a map from class to
 * Provider, which keeps insertion order.
 */
package app.database;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import preferences.AppPreferences;
import javax.inject.Provider;
import app.util.ValueHolder;
import app.util.ValueSource;

public final class ProviderRegistry extends ValueHolder {

    public void registerProvider(Class cls, Provider provider) {
        AbstractMap map = (LinkedHashMap) this.realm;
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        // Registering the same class again replaces its earlier provider.
        map.put(cls, provider);
    }

    public ProviderRegistry(Object value) { super(value); }

    public ProviderRegistry() { super(7); }

    public ProviderRegistry(int i) {
        super(value(i));
    }

    public ProviderRegistry(int i, int i1) {}

    private static Object value(int i) {
        // Only i == 1 produces a ValueSource; every other value produces AppPreferences.
        return i != 1 ? new AppPreferences(28) : new ValueSource(29, null);
    }
}
