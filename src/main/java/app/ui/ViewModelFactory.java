/*
 * Dagger factory that builds one of three view models from two injected providers, chosen by kind.
 * Kind 0 creates a StatisticViewModel whose four query streams all derive from one sortOrder
 * stream. Kind 1 creates an ElapsedTimeViewModel and any other kind a DetailViewModel, both given
 * a ReminderRepository and a ReminderScheduler. Each get call builds a new instance and calls both
 * providers.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.e0_2;

import app.data.DataHelper;
import app.data.ReminderRepository;
import app.format.DateFormatter;
import app.timeline.DetailViewModel;
import app.timeline.ElapsedTimeViewModel;
import reminder.ReminderScheduler;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final int kind;

    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    public ViewModelFactory(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider second = this.second;
        javax.inject.Provider first = this.first;
        switch (kind) {
            case 0:
                // What the providers supply depends on kind: a DataHelper and a DateFormatter
                // here, a ReminderRepository and a ReminderScheduler in the other branches; a
                // mismatch fails at these casts.
                DataHelper helper = (DataHelper) first.get();
                DateFormatter repository = (DateFormatter) second.get();

                StatisticViewModel model = new StatisticViewModel();
                // Starts at NEWEST_DATE, so every derived stream has a query as soon as it is
                // observed.
                MutableLiveData sortOrder = new MutableLiveData(SortOrder.NEWEST_DATE);
                model.sortOrder = sortOrder;
                model.repository = repository;
                // A null helper fails here rather than later inside a mapper.
                Objects.requireNonNull(helper);
                // Each switchMap re-runs its mapper for every new sortOrder value and drops the
                // source built for the previous one.
                model.diaryEntries = app.util.DateUtils.switchMap(sortOrder, new StatisticsQueryMapper(helper, 0));
                model.tagEntries = app.util.DateUtils.switchMap(sortOrder, new FilterQueryMapper(model, helper, 0));
                model.imageEntries = app.util.DateUtils.switchMap(sortOrder, new StatisticsQueryMapper(helper, 1));
                model.imageStatistics = app.util.DateUtils.switchMap(sortOrder, new FilterQueryMapper(model, helper, 1));

                return model;
            case 1:
                ReminderRepository repository1 = (ReminderRepository) first.get();
                ReminderScheduler helper1 = (ReminderScheduler) second.get();

                ElapsedTimeViewModel timeViewModel = new ElapsedTimeViewModel();

                timeViewModel.statusData = new e0_2();
                timeViewModel.timeData = new e0_2();
                timeViewModel.selectedData = new e0_2();
                timeViewModel.pendingData = new e0_2();
                timeViewModel.entries = new ArrayList<>();
                // Starts at -1, while the other holders start empty.
                timeViewModel.elapsedSeconds = new e0_2(-1);

                timeViewModel.helper = helper1;
                timeViewModel.repository = repository1;

                new MutableLiveData();

                return timeViewModel;
            default:
                ReminderRepository repository2 = (ReminderRepository) first.get();
                ReminderScheduler helper2 = (ReminderScheduler) second.get();

                DetailViewModel viewModel = new DetailViewModel();

                viewModel.helper = helper2;
                viewModel.titleData = new e0_2(-1);
                viewModel.stateData = new e0_2();

                viewModel.repository = repository2;

                return viewModel;
        }
    }
}
