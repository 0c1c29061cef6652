// Name bridge: the first commit's name for androidx.fragment.app.DialogFragment (as the inlined Material
// bottom-sheet code sees it); maps the private dismissInternal onto the public calls. Written for this project.
package fragment;

public class DialogFragment extends androidx.fragment.app.DialogFragment {
    /** name bridge: DialogFragment's private dismissInternal(allowStateLoss, fromOnDismiss) through its public forms. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
