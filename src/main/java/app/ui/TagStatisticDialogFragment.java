/*
 * Shows a dialog listing Reminder records, newest first. onCreateView checks the required views,
 * gets a StatisticViewModel from this fragment's ViewModelStore using the inherited factory, and
 * attaches a TopicAdapter to the list. It then queries the view model's statistics Realm and maps
 * the live results through ItemMapper. Those results are observed, for as long as the view lives,
 * by a dispatcher bound to the adapter. onStart gives the dialog a fixed size and a transparent
 * background.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.ViewModelFactory;
import app.journal.binding.DialogFragmentTagStatisticBinding;
import app.journal.support.AppSettings;
import app.journal.timeline.ItemMapper;
import themepicker.ObserverDispatcher;
import app.model.Reminder;
import app.zalroto.journal.R;
import app.realm.livedata.RealmResultsLiveData;
import stats.JournalStats;
import app.ui.base.TextSearchFragment;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import app.work.g0_2;

import java.util.LinkedList;

public class TagStatisticDialogFragment extends TextSearchFragment<DialogFragmentTagStatisticBinding>  {
    public static final int ZERO = 0;
    /**
     * Assigned in onCreateView and null before that.
     */
    public StatisticViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_tag_statistic, container, false);
        // Id of the view that is looked up, reported if it is missing
        int missingId = R.id.rvListTagStatistic;
        // missingId is advanced before each check, so the final exception names the first view
        // that was not found.
        RecyclerView rvListTagStatistic = (RecyclerView) g0_2.i(view, R.id.rvListTagStatistic);
        if (rvListTagStatistic != null) {
            missingId = R.id.textView;
            if ((TextView) g0_2.i(view, R.id.textView) != null) {
                binding = new DialogFragmentTagStatisticBinding((LinearLayout) view, rvListTagStatistic);

                // searchHelper, inherited from the base class, must be non-null, or
                // checkNotNullParameter throws.
                ViewModelFactory factory = searchHelper;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
                ViewModelStore store = getViewModelStore();
                ViewModelProvider provider = new ViewModelProvider(store, factory);
                Class<StatisticViewModel> modelClass = StatisticViewModel.class;
                String qualifiedName = modelClass.getCanonicalName();
                // getCanonicalName is null for local and anonymous classes, which have no stable
                // name to use as a key.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key mirrors ViewModelProvider's default key, so the same store returns the
                // same instance when the view is re-created.
                viewModel = (StatisticViewModel) provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

                // requireContext throws IllegalStateException if the fragment is not attached.
                requireContext();
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());

                Context context = requireContext();

                TopicAdapter tagAdapter = new TopicAdapter(TopicAdapter.diffCallback);

                new LinkedList<>();

                new MutableLiveData(null);

                AppSettings.getInstance().getClass();
                AppSettings.getPrimaryColor(context);

                // Set Adapter
                binding.rvListTagStatistic.setLayoutManager(layoutManager);
                binding.rvListTagStatistic.setAdapter(tagAdapter);

                JournalStats statistics = viewModel.statistics;
                statistics.getClass();
                // statistics must already be assigned on the view model, or the getClass() call
                // above throws NullPointerException.
                RealmQuery query = statistics.realm.where(Reminder.class);
                // Sorting by dateTimeStamp descending puts the newest reminder first; findAllAsync
                // returns immediately and the results fill in later.
                query.sort("dateTimeStamp", Sort.DESCENDING);
                RealmResults results = query.findAllAsync();

                // Observing with the view lifecycle owner stops updates when the view is
                // destroyed, even if the dialog fragment itself survives.
                app.util.DateUtils.map(new RealmResultsLiveData(results), new ItemMapper(7))
                        .observe(getViewLifecycleOwner(), new ObserverDispatcher(8, tagAdapter));

                return binding.getRoot();
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        // Both dimensions come from resources, unlike ManagementDialogFragment, which derives its
        // height from the screen.
        int width = this.getResources().getDimensionPixelSize(R.dimen.entry_popup_width);
        int height = this.getResources().getDimensionPixelSize(R.dimen.image_popup_height);

        this.getDialog().getWindow().setLayout(width, height);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onStart();
    }
}
