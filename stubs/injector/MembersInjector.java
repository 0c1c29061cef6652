// Name bridge: the first commit's name for Dagger's members injector, as the injector-map entries (AndroidInjector,
// dagger-android stand-in in stubs/dagger/android) are used: injectMembers(obj) = inject(obj) (kept-lines limit).
// Written for this project.
package injector;

import dagger.android.AndroidInjector;

public interface MembersInjector<T> extends AndroidInjector<T> {
    void injectMembers(T instance);

    @Override
    default void inject(T instance) {
        injectMembers(instance);
    }
}
