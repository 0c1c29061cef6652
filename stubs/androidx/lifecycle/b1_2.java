// Name bridge: the first commit's obfuscated name for androidx.lifecycle.ViewModel (kept-lines limit).
// Written for this project.
package androidx.lifecycle;

public abstract class b1_2 extends ViewModel {
}
