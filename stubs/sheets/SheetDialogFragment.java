// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under the first commit's name
// (a dialog fragment whose dialog is a bottom sheet dialog), written for this project.
package sheets;

import android.app.Dialog;
import android.os.Bundle;

public class SheetDialogFragment extends fragment.DialogFragment {
    /** The constant the first commit reads before dismissing (no meaning beyond 0). */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), getTheme());
    }
}
