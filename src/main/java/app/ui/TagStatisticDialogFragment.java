package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.f1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.InjectingViewModelFactory;
import app.journal.binding.DialogFragmentTagStatisticBinding;
import app.journal.support.AppPreferences;
import app.journal.timeline.ItemMapper;
import themepicker.ObserverDispatcher;
import app.model.Tag;
import app.zalroto.journal.R;
import app.realm.livedata.RealmResultsLiveData;
import app.repository.StatisticsRepository;
import app.ui.base.TextSearchFragment;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import ja.d0_2;
import app.work.g0_2;

import java.util.LinkedList;

public class TagStatisticDialogFragment extends TextSearchFragment<DialogFragmentTagStatisticBinding>  {
    public static final int ZERO = 0;
    public StatisticViewModel2 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the root of the layout is returned. The binding casts it to
        // LinearLayout, so the layout root must stay a LinearLayout.
        View view = inflater.inflate(R.layout.dialog_fragment_tag_statistic, container, false);
        // Id of the view that is looked up, reported if it is missing
        int missingId = R.id.rvListTagStatistic;
        // Both rvListTagStatistic and textView must exist. The text view is only checked for
        // presence and is not kept in the binding.
        RecyclerView rvListTagStatistic = (RecyclerView) g0_2.i(view, R.id.rvListTagStatistic);
        if (rvListTagStatistic != null) {
            // Set before the next lookup, so a null text view is reported by its own id rather
            // than the list's.
            missingId = R.id.textView;
            if ((TextView) g0_2.i(view, R.id.textView) != null) {
                binding = new DialogFragmentTagStatisticBinding((LinearLayout) view, rvListTagStatistic);

                InjectingViewModelFactory factory = viewModelFactory;
                d0_2.j("factory", factory);
                f1_2 store = e();
                k1.f_2 extras = a();
                h.d_2 provider = new h.d_2(store, factory, extras);
                sc.d_2 modelClass = d0_2.A(StatisticViewModel2.class);
                String qualifiedName = g8.a_2.y(modelClass);
                // A local or anonymous class has no qualified name, so it cannot form a key.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the androidx default-key prefix followed by the class's qualified
                // name.
                viewModel = (StatisticViewModel2) provider.C(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

                R();
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);

                Context context = R();

                TopicAdapter tagAdapter = new TopicAdapter(TopicAdapter.diffCallback);

                new LinkedList<>();

                new e0_2(null);

                // getClass() throws NullPointerException if getInstance returns null, before init
                // runs.
                AppPreferences.getInstance().getClass();
                AppPreferences.init(context);

                // Set Adapter
                binding.rvListTagStatistic.setLayoutManager(layoutManager);
                binding.rvListTagStatistic.setAdapter(tagAdapter);

                StatisticsRepository statistics = viewModel.statistics;
                statistics.getClass();
                // Tags are listed newest dateTimeStamp first.
                RealmQuery query = statistics.realm.where(Tag.class);
                query.sort("dateTimeStamp", Sort.DESCENDING);
                RealmResults results = query.i();

                g8.a_2.E(new RealmResultsLiveData(results), new ItemMapper(7))
                        .e(r(), new ObserverDispatcher(8, tagAdapter));

                return binding.getRoot();
            }
        }
        // Reached only when a required view is missing; getResourceName gives the id in
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void I() {
        // The dialog window gets a fixed size from two dimension resources.
        int width = this.p().getDimensionPixelSize(R.dimen.entry_popup_width);
        int height = this.p().getDimensionPixelSize(R.dimen.image_popup_height);

        // With a transparent window background only the inflated layout draws.
        this.z0.getWindow().setLayout(width, height);
        this.z0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        V = true;
    }
}
