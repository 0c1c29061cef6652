// Name bridge: the first commit's obfuscated name for dagger.android.DispatchingAndroidInjector (dagger-android is
// not served; its stand-in in stubs/dagger/android is final, so this one injects through one built from the same map)
// (kept-lines limit). Written for this project.
package rb;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

public class c_2 implements AndroidInjector<Object> {
    private final DispatchingAndroidInjector<Object> injector;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Map injectorFactories) {
        this.injector = new DispatchingAndroidInjector<>(injectorFactories);
    }

    /** Injects the instance if a factory is bound for its class; returns whether it was. */
    public boolean maybeInject(Object instance) {
        return injector.maybeInject(instance);
    }

    @Override
    public void inject(Object instance) {
        injector.inject(instance);
    }
}
