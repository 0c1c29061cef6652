// Name bridge: a ScreenFragment whose subclass (TimelineFragment) kept the first commit's obfuscated
// Fragment member names (ScreenFragment extended fragment.a0_2 in the first commit); maps each onto
// the real androidx member in one delegating line (kept-lines limit). Written for this project.
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;

import app.factory.ViewModelFactory;

public class ScreenBridge<B extends i2.a_2> extends ScreenFragment<B> {
    /** The factory as the injector (FragmentMembersInjector) writes it and the subclass reads it. */
    public ViewModelFactory viewModelFactory;
    /** The theme's primary colour (displayMode, set in onCreate) as the subclass reads it. */
    public int primaryColor;
    public int accentColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        primaryColor = displayMode;
        accentColor = displayMode;
    }

    public Context R() { return requireContext(); }

    public Context m() { return getContext(); }

    public hosts.HostActivity Q() { return new hosts.HostActivity(requireActivity()); }

    public String q(int resId) { return getString(resId); }

    public FragmentManager l() { return getParentFragmentManager(); }

    public void V(Intent intent) { startActivity(intent); }

    @SuppressWarnings("unchecked")
    public results.ResultLauncher P(Object contract, Object callback) { return new results.ResultLauncher(registerForActivityResult((ActivityResultContract) contract, (ActivityResultCallback) callback)); }

    /** The obfuscated onCreateView(inflater, container) the subclass overrides. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return onCreateView(inflater, container); }

    /** The obfuscated onViewCreated(view) the subclass overrides. */
    public void onViewCreated(View view) { }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
