// Stand-in for dagger.android.AndroidInjector (dagger-android is not served), written for this project.
package dagger.android;

/** Performs members-injection for one instance. */
public interface AndroidInjector<T> {
    void inject(T instance);

    /** Creates the injector for one instance. */
    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
