// Name bridge: the first commit's name for dagger-android's AndroidInjector.Factory (stand-in in stubs/dagger/android):
// createMembersInjector(obj) = create(obj) (kept-lines limit). Written for this project.
package injector;

import dagger.android.AndroidInjector;

public interface MembersInjectorFactory<T> extends AndroidInjector.Factory<T> {
    MembersInjector<T> createMembersInjector(T instance);

    @Override
    default AndroidInjector<T> create(T instance) {
        return createMembersInjector(instance);
    }
}
