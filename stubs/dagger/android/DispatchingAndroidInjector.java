// Stand-in for dagger.android.DispatchingAndroidInjector (dagger-android is not served), written for this project.
package dagger.android;

import java.util.Map;
import javax.inject.Provider;

/**
 * Injects an instance through the AndroidInjector.Factory registered for its concrete class, as
 * the real DispatchingAndroidInjector does.
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<Class<?>, ? extends Provider<?>> injectorFactories;

    public DispatchingAndroidInjector(Map<Class<?>, ? extends Provider<?>> injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    /** Injects the instance if a factory is bound for its class; returns whether it was. */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        Provider<?> provider = injectorFactories.get(instance.getClass());
        if (provider == null) {
            return false;
        }
        AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) provider.get();
        AndroidInjector<T> injector = factory.create(instance);
        if (injector == null) {
            throw new NullPointerException(factory.getClass().getName() + ".create(I) should not return null.");
        }
        injector.inject(instance);
        return true;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for Class<" + instance.getClass().getName() + ">");
        }
    }
}
