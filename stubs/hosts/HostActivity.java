package hosts;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import models.ModelExtras;

// Stand-in for the first commit's name of the host FragmentActivity as TimelineFragment reads it
// (Q() = requireActivity()): the system creates the activity, so this wraps it (like c.n_2):
// getStore() = getViewModelStore(); getCreationExtras() = getDefaultViewModelCreationExtras(),
// which lifecycle 2.2 does not have (empty extras). Written for this project.
public class HostActivity extends c.n_2 {
    public HostActivity(FragmentActivity activity) { super(activity); }

    public ViewModelStore getStore() { return activity.getViewModelStore(); }

    public ModelExtras getCreationExtras() { return ModelExtras.EMPTY; }
}
