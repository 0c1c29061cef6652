// Name bridge: the first commit's obfuscated name c.n_2 for the ComponentActivity that Fragment.Q()
// (requireActivity) returns; wraps the real FragmentActivity (the system creates it, so no subclass can be
// used) and maps its members onto the real ones: e() = getViewModelStore, a() = creation extras. Written for this project.
package c;

import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public class n_2 extends ContextWrapper {
    public final FragmentActivity activity;

    public n_2(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.D = activity.getActivityResultRegistry();
    }

    public ViewModelStore e() { return activity.getViewModelStore(); }

    public k1.f_2 a() { return new k1.f_2(); }

    public void finish() { activity.finish(); }
    /** mActivityResultRegistry. */
    public final androidx.activity.result.ActivityResultRegistry D;
}
