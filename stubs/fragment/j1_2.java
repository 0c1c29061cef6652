// Name bridge: the first commit's obfuscated name fragment.j1_2 for the fragment's view lifecycle owner
// (FragmentViewLifecycleOwner, package-private in androidx.fragment), as Fragment r() returns it: wraps
// the real getViewLifecycleOwner() and hands out its lifecycle (kept-lines limit). Written for this project.
package fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class j1_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public j1_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
