/*
 * Two callbacks for the settings screen's tag dialogs. As a Consumer2 it only reapplies the
 * screen's selected date and ignores the tag it receives. onSelected first makes the tag the
 * adapter's selection and then reapplies the date.
 */
package settings;

import app.callback2.Consumer2;

import app.ui.date.DateSelectListener;

import app.reminder.Tag;

public final class TagCallback implements Consumer2, DateSelectListener {
    public final AppSettingFragment screen;

    public TagCallback(AppSettingFragment screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object o) {
        Tag newTag = (Tag) o;
        int defaultTab = AppSettingFragment.DEFAULT_VALUE;
        screen.applySelectedDate();
    }

    @Override
    public void onSelected(Object o) {
        Tag newTag = (Tag) o;
        AppSettingFragment screen = this.screen;
        screen.tagAdapter.setSelectedTag(newTag);
        screen.applySelectedDate();
    }
}
