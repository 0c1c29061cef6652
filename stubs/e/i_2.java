// Stand-in for androidx.activity.result.ActivityResultRegistryOwner as a fragment host implements it, under the
// first commit's obfuscated name (fragment internals of the app's merged class). Written for this project.
package e;

public interface i_2 {
}
