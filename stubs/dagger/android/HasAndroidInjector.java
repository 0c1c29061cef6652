// Stand-in for dagger.android.HasAndroidInjector (dagger-android is not served), written for this project.
package dagger.android;

/** Provides an AndroidInjector for the objects it hosts (here: the Application). */
public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
