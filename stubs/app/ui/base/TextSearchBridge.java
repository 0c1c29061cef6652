// Name bridge: a TextSearchFragment whose subclass kept the first commit's obfuscated Fragment/DialogFragment
// member names; maps each onto the real androidx member in one delegating line (kept-lines limit).
// Written for this project.
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public class TextSearchBridge<V extends i2.a_2> extends TextSearchFragment<V> {
    /** mDialog: the dialog, set when the fragment starts (before I() runs). */
    public Dialog z0;
    /** mCalled. */
    public boolean V;

    public Context m() { return getContext(); }

    public Context R() { return requireContext(); }

    public Resources p() { return getResources(); }

    public String q(int resId) { return getString(resId); }

    public LifecycleOwner r() { return getViewLifecycleOwner(); }

    public c.n_2 Q() { return new c.n_2(requireActivity()); }

    public ViewModelStore e() { return getViewModelStore(); }

    public k1.f_2 a() { return new k1.f_2(); }

    /** The obfuscated onCreateView(inflater, container) the subclass overrides. */
    public View createView(LayoutInflater inflater, ViewGroup container) { return null; }

    /** The obfuscated onStart the subclass overrides (runs after the dialog is shown). */
    public void I() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        z0 = getDialog();
        I();
    }

    /** setArguments. */
    public void U(Bundle args) { setArguments(args); }
}
