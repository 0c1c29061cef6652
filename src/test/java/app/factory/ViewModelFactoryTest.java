/*
 * Builds ViewModelFactory from a class-to-provider map and checks three cases. An exact class in
 * the map is built by its provider, a superclass request is answered by the first matching entry,
 * and an unregistered class is refused with IllegalArgumentException.
 */
package app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.journal.main.MainViewModel;
import app.journal.main.ViewModelFactories;

import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The injected factory builds the screens' view models from the class-keyed provider map. */
public class ViewModelFactoryTest {
    private static Map<Class<?>, javax.inject.Provider<?>> map() {
        // LinkedHashMap keeps insertion order, and the superclass test depends on that order to
        // decide which subclass comes first.
        Map<Class<?>, javax.inject.Provider<?>> map = new LinkedHashMap<>();
        map.put(MainViewModel.class, ViewModelFactories.viewModelFactory);
        return map;
    }

    @Test
    public void mainViewModel_comesFromItsProviderAndStartsOnTheHomeTabThisMonth() {
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), new ViewModelFactory(map()));

        MainViewModel model = provider.get(MainViewModel.class);

        assertEquals(Integer.valueOf(1), model.selectedTab.getValue());
        assertEquals(YearMonth.now(), model.currentMonth.getValue());
        // The second get is served from the ViewModelStore, so the same instance comes back.
        assertSame(model, provider.get(MainViewModel.class));
    }

    @Test
    public void superclassRequest_getsTheFirstRegisteredSubclass() {
        ViewModel model = new ViewModelFactory(map()).create(ViewModel.class);
        assertTrue(model instanceof MainViewModel);
    }

    @Test
    public void unknownClass_isRefused() {
        try {
            // An empty map leaves nothing to match, so create must throw with a message beginning
            // with the text checked below.
            new ViewModelFactory(new LinkedHashMap()).create(MainViewModel.class);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("unknown model class "));
        }
    }
}
