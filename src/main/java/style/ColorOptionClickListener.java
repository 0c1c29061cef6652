package style;

import android.view.View;

import app.zalroto.journal.R;

/**
 * Action codes are assigned in StylePickerDialog. 0, 2 and 3 come from the bold, italic and normal
 * buttons. 1 and 4 to 10 come from the color cards.
 */
public final class ColorOptionClickListener implements View.OnClickListener {
    public final int action;
    public final StylePickerDialog owner;

    public ColorOptionClickListener(StylePickerDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        StylePickerDialog dialog = this.owner;
        // Actions 0, 2 and 3 pick the text style; all others pick a color.
        switch (i) {
            // Bold maps to gravity 1, italic to 2 and normal to 0. Every branch dismisses the
            // keyboard after updating the style.
            case 0:
                dialog.styleViewModel.setRowGravity(1);
                dialog.dismiss();
                return;
            case 1:
                // Colors are resolved to ints before being stored. For example, code 1 stores the
                // value of R.color.black.
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.black));
                dialog.dismiss();
                return;
            case 2:
                dialog.styleViewModel.setRowGravity(2);
                dialog.dismiss();
                return;
            case 3:
                dialog.styleViewModel.setRowGravity(0);
                dialog.dismiss();
                return;
            case 4:
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.app_blue));
                dialog.dismiss();
                return;
            case 5:
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.app_orange));
                dialog.dismiss();
                return;
            case 6:
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.app_pink));
                dialog.dismiss();
                return;
            case 7:
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.app_green));
                dialog.dismiss();
                return;
            case 8:
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.app_red));
                dialog.dismiss();
                return;
            case 9:
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.app_purple));
                dialog.dismiss();
                return;
            // Code 10 (yellow) and any unrecognised code both end up here.
            default:
                dialog.styleViewModel.setRowHeight(dialog.getContext().getColor(R.color.app_yellow));
                dialog.dismiss();
                return;
        }
    }
}
