/*
 * Creates view models for the androidx ViewModelProvider by looking up a provider in a map keyed
 * by class. It tries an exact key match first, then the first entry in the map's iteration order
 * whose key class is the requested class or a subtype of it. With no match, including an empty
 * map, create throws IllegalArgumentException. Any exception from the provider's get() is rethrown
 * wrapped in a RuntimeException.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Iterator;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map creators;

    public ViewModelFactory(Map map) {
        this.creators = map;
    }

    @Override
    public final ViewModel create(Class cls) {
        Map map = this.creators;
        Provider provider = (Provider) map.get(cls);
        // Falls back to a registered subclass of the requested class.
        if (provider == null) {
            Iterator it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    provider = null;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (cls.isAssignableFrom((Class) entry.getKey())) {
                    provider = (Provider) entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class ".concat(String.valueOf(cls)));
        }
        try {
            return (ViewModel) provider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
