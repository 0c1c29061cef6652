/*
 * Turns a checked compound button into a filter switch on the timeline. Action 0 turns
 * filterEnabled off and any other action turns it on. In both cases the current entries are
 * republished so that observers redraw with the new setting.
 */
package app.journal.timeline2;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import java.util.List;

public final class TimelineCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;
    public final TimelineFragment fragment;

    public TimelineCheckedListener(TimelineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0:
                if (isChecked) {
                    TimelineViewModel viewModel = fragment.timelineViewModel;
                    viewModel.filterEnabled.setValue(Boolean.FALSE);
                    MutableLiveData dates = viewModel.entries;
                    // Setting the same list back only signals observers; the list content is
                    // unchanged.
                    dates.setValue((List) dates.getValue());
                } else {
                    // An unchecked button changes nothing.
                    int i28 = TimelineFragment.DEFAULT_OFFSET;
                    fragment.getClass();
                }
                return;
            default:
                if (isChecked) {
                    TimelineViewModel viewModel = fragment.timelineViewModel;
                    viewModel.filterEnabled.setValue(Boolean.TRUE);
                    MutableLiveData dates = viewModel.entries;
                    dates.setValue((List) dates.getValue());
                } else {
                    int i29 = TimelineFragment.DEFAULT_OFFSET;
                    fragment.getClass();
                }
                return;
        }
    }
}
