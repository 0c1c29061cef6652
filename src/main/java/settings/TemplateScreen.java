package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.factory.ViewModelFactory;
import app.journal.timeline2.TimelineViewModel;
import app.mode.ViewMode;
import app.ui.base.BasePresenterFragment;

/**
 * Picks how the timeline shows entries: all journals of the day, the timeline, all notes or quick
 * notes. The choice goes to the activity's timeline view model.
 */
public class TemplateScreen extends BasePresenterFragment {
    public ViewModelFactory viewModelFactory;

    private static final String[] LABELS = {"All journals of the day", "Timeline", "All notes", "Quick notes"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < LABELS.length; i++) {
            Button button = new Button(requireContext());
            button.setText(LABELS[i]);
            button.setOnClickListener(new ViewModeClickListener(this, i));
            root.addView(button);
        }
        return root;
    }

    public final void switchMode(ViewMode mode) {
        ViewModelProvider provider = this.viewModelFactory != null
                ? new ViewModelProvider(requireActivity().getViewModelStore(), this.viewModelFactory)
                : new ViewModelProvider(requireActivity());
        TimelineViewModel viewModel = provider.get(TimelineViewModel.class);
        if (viewModel.filter != null) {
            viewModel.filter.setValue(mode);
            // the timeline's query reads the mode when the shown dates are published again
            viewModel.entries.setValue(viewModel.entries.getValue());
        }
        dismiss();
    }
}
