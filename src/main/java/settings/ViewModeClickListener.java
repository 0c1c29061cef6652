/*
 * Maps the clicked control's index to a view mode on the template screen: 0 all journals of the
 * day, 1 timeline, 2 all notes. Any other index, negative ones included, selects quick note. Each
 * click calls switchMode once.
 */
package settings;

import android.view.View;

import app.mode.ViewMode;

public final class ViewModeClickListener implements View.OnClickListener {
    public final TemplateScreen screen;
    public final int index;

    public ViewModeClickListener(TemplateScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                screen.switchMode(ViewMode.ALL_JOURNAL_OF_DAY);
                break;
            case 1:
                screen.switchMode(ViewMode.TIMELINE);
                break;
            case 2:
                screen.switchMode(ViewMode.ALL_NOTE);
                break;
            default:
                screen.switchMode(ViewMode.QUICK_NOTE);
                break;
        }
    }
}
