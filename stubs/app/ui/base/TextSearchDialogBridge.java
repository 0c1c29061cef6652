// Name bridge: a TextSearchFragment whose subclass (recycle.RecycleFragment) kept the first commit's
// obfuscated Fragment/DialogFragment member names; each maps onto the real androidx member in one
// delegating line (kept-lines limit). Written for this project.
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class TextSearchDialogBridge<V extends i2.a_2> extends TextSearchFragment<V> implements androidx.lifecycle.ViewModelStoreOwner {
    /** mDialog: the dialog, set when the fragment starts (before I() runs). */
    public Dialog z0;
    /** mCalled (set by the subclass where the first commit inlined super calls). */
    public boolean V;

    public Context m() { return getContext(); }

    public Resources p() { return getResources(); }

    public LifecycleOwner r() { return getViewLifecycleOwner(); }

    /** The view-model store owner a ViewModelProvider is built over: this fragment. */
    public androidx.lifecycle.ViewModelStoreOwner e() { return this; }

    /** The default creation extras (none in lifecycle 2.2.0). */
    public creation.CreationExtras a() { return new creation.CreationExtras(); }

    /** onCreateView(inflater, container) under its obfuscated name. */
    public View B(LayoutInflater inflater, ViewGroup container) { return null; }

    /** onViewCreated under its obfuscated name (the views and their lifecycle owner exist). */
    public void x() { }

    /** onStart under its obfuscated name (runs after the dialog is shown). */
    public void I() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        x();
    }

    @Override
    public void onStart() {
        super.onStart();
        z0 = getDialog();
        I();
    }
}
