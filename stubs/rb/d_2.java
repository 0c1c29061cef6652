// Name bridge: the first commit's obfuscated name for dagger.android.HasAndroidInjector (dagger-android is not
// served: stand-in in stubs/dagger/android), as MyApplication implements it (kept-lines limit). Written for this project.
package rb;

public interface d_2 extends dagger.android.HasAndroidInjector {
}
