package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

// Name bridge: the first commit's obfuscated name for androidx.fragment.app.Fragment; maps its
// members onto the real ones (kept-lines limit). Written for this project.
public class a0_2 extends Fragment {
    public a0_2() {}

    public Context R() { return requireContext(); }
    public Context m() { return getContext(); }
    @SuppressWarnings("unchecked")
    public <T extends FragmentActivity> T Q() { return (T) requireActivity(); }
    public FragmentActivity k() { return getActivity(); }
    public Resources p() { return getResources(); }
    public String q(int id) { return getString(id); }
    public FragmentManager l() { return getParentFragmentManager(); }
    public LifecycleOwner r() { return getViewLifecycleOwner(); }
    public void U(Bundle args) { setArguments(args); }
    public void V(Intent intent) { startActivity(intent); }
    @SuppressWarnings("unchecked")
    public results.ResultLauncher P(Object contract, Object callback) { return new results.ResultLauncher(registerForActivityResult((ActivityResultContract) contract, (ActivityResultCallback) callback)); }

    // Obfuscated callbacks: the real callbacks call them; subclasses override these forms.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return onCreateView(inflater, container); }
    public void onViewCreated(View view) {}
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); onViewCreated(view); }
    /** mHost: the real host is private to androidx, so this stays null (callers then use requireActivity()). */
    public c0_2 L;
}
