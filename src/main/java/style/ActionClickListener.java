package style;

import android.view.View;

import app.zalroto.journal.R;
import app.journal.binding.StylePickerBinding;
import app.journal.text.TextStyleState;

/**
 * Codes 0 to 3, 9 to 11 and the default branch set a color and show its indicator. 4 and 8 toggle
 * size styles 1 and 2, 5 flips underline, and 6 and 7 toggle decorations 4 and 5.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final TextStylePickerDialog owner;

    public ActionClickListener(TextStylePickerDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TextStylePickerDialog textStylePickerDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = TextStylePickerDialog.NO_SELECTION;
                // setColorIndex receives the resolved color int, not a position. The matching
                // indicator is then made visible.
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.app_red));
                ((StylePickerBinding) textStylePickerDialog.binding).redIndicator.setVisibility(View.VISIBLE);
                break;
            case 1:
                int i3 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.app_purple));
                ((StylePickerBinding) textStylePickerDialog.binding).purpleIndicator.setVisibility(View.VISIBLE);
                break;
            case 2:
                int i4 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.app_yellow));
                ((StylePickerBinding) textStylePickerDialog.binding).yellowIndicator.setVisibility(View.VISIBLE);
                break;
            case 3:
                int i5 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.black));
                ((StylePickerBinding) textStylePickerDialog.binding).blackIndicator.setVisibility(View.VISIBLE);
                break;
            case 4:
                int i6 = TextStylePickerDialog.NO_SELECTION;
                // Code 8 passes 2 to the same method, so the two size buttons differ only by this
                // argument.
                textStylePickerDialog.toggleSizeStyle(1);
                break;
            case 5:
                // The shared style object is changed in place and then passed back. Each click
                // inverts underline again.
                TextStyleState state = textStylePickerDialog.style;
                state.underline = !state.underline;
                textStylePickerDialog.applyStyle(state);
                break;
            case 6:
                int i7 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.toggleDecoration(4);
                break;
            case 7:
                int i8 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.toggleDecoration(5);
                break;
            case 8:
                int i9 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.toggleSizeStyle(2);
                break;
            case 9:
                int i10 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.app_blue));
                ((StylePickerBinding) textStylePickerDialog.binding).blueIndicator.setVisibility(View.VISIBLE);
                break;
            case 10:
                int i11 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.app_orange));
                ((StylePickerBinding) textStylePickerDialog.binding).orangeIndicator.setVisibility(View.VISIBLE);
                break;
            case 11:
                int i12 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.app_pink));
                ((StylePickerBinding) textStylePickerDialog.binding).pinkIndicator.setVisibility(View.VISIBLE);
                break;
            // Handles code 12 and any unrecognised code, and sets green.
            default:
                int i13 = TextStylePickerDialog.NO_SELECTION;
                textStylePickerDialog.setColorIndex(textStylePickerDialog.requireContext().getColor(R.color.app_green));
                ((StylePickerBinding) textStylePickerDialog.binding).greenIndicator.setVisibility(View.VISIBLE);
                break;
        }
    }
}
