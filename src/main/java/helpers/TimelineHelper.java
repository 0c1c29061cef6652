package helpers;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Progress wheel shown while a share, export or receive task runs; the task dismisses it when
 * done. It cannot be cancelled by the user.
 */
public class TimelineHelper extends DialogFragment {

    public TimelineHelper() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setView(new ProgressBar(requireContext())).create();
    }

    /** Shows this dialog unless the manager already holds a fragment with that tag. */
    public void showIfAbsent(FragmentManager fragmentManager, String tag) {
        if (fragmentManager.findFragmentByTag(tag) == null && !isAdded()) {
            show(fragmentManager, tag);
        }
    }

    /** Name bridge: the first commit's obfuscated dismiss(). */
    public void W() { dismiss(); }

    /** Name bridge: the first commit's obfuscated show(manager, tag). */
    public void c0(FragmentManager fragmentManager, String tag) { show(fragmentManager, tag); }
}
