// Name bridge: the first commit's obfuscated name fragment.q_2 for androidx.fragment.app.DialogFragment; maps
// its obfuscated members onto the real ones, one delegating line each (kept-lines limit). Written for this project.
package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;

public class q_2 extends DialogFragment {
    /** mArguments: the arguments bundle (kept in step with setArguments). */
    public Bundle x;

    public q_2() {}

    public Context R() { return requireContext(); }
    public Context m() { return getContext(); }
    @SuppressWarnings("unchecked")
    public <T extends androidx.fragment.app.FragmentActivity> T Q() { return (T) requireActivity(); }
    public androidx.fragment.app.FragmentActivity k() { return getActivity(); }
    public android.app.Dialog z0() { return getDialog(); }
    public Resources p() { return getResources(); }
    public String q(int id) { return getString(id); }
    public FragmentManager l() { return getParentFragmentManager(); }
    public FragmentManager o() { return getChildFragmentManager(); }
    public j1_2 r() { return new j1_2(getViewLifecycleOwner()); }
    public void U(Bundle args) { setArguments(args); }
    public void V(Intent intent) { startActivity(intent); }
    public ViewModelStore e() { return getViewModelStore(); }
    /** Creation extras: lifecycle 2.2.0 has none. */
    public k1.f_2 a() { return new k1.f_2(); }
    public void c0(FragmentManager manager, String tag) { show(manager, tag); }
    @Override
    public void show(FragmentManager manager, String tag) { Q = tag; super.show(manager, tag); }
    public void W() { dismiss(); }

    /** registerForActivityResult; the first commit passes (callback, contract), either order is taken. */
    @SuppressWarnings("unchecked")
    public ActivityResultLauncher P(Object first, Object second) {
        if (first instanceof ActivityResultContract)
            return registerForActivityResult((ActivityResultContract) first, (ActivityResultCallback) second);
        return registerForActivityResult((ActivityResultContract) second, (ActivityResultCallback) first);
    }

    @Override
    public void setArguments(Bundle args) { super.setArguments(args); x = args; }

    // Obfuscated callback: the real onCreateView calls it; subclasses override this form.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    /** mTag as the code reads it for show(fm, tag): null until the fragment is added. */
    public String Q;

    /** registerForActivityResult as the first commit calls it, (callback, contract), keeping the launcher as e.ResultLauncher. */
    @SuppressWarnings("unchecked")
    public e.ResultLauncher registerForActivityResult(androidx.activity.result.ActivityResultCallback callback, ActivityResultContract contract) {
        return new e.ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** Fragment 1.5's view-model extras (SubscriptionFragment): lifecycle 2.3 has none, so they are empty. */
    public extras.CreationExtras getDefaultViewModelCreationExtras() { return new extras.CreationExtras(); }
}
