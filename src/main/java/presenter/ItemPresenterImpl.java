package presenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.database.RealmInitializer;
import app.journal.timeline.ActivityQueries;
import app.journal.timeline2.TimelineViewModel;
import app.zalroto.sharing.ShareFileCopier;

import app.mode.ViewMode;
import io.realm.Realm;
import io.realm.Sort;
import recycle.RecycleQueryFactory;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import reminder.ReminderScheduler;

/**
 * Dagger view-model provider, a new model on each get(). Kind 0: the share presenter
 * (ItemPresenter) from the Realm, the search queries and the share file copier. Kind 1: the day
 * timeline model (app.journal.timeline2.TimelineViewModel) from the core repository, the item saver
 * (its calendar repository) and the reminder scheduler, showing today.
 */
public final class ItemPresenterImpl implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public ItemPresenterImpl(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return new ItemPresenter((Realm) first.get(), (ActivityQueries) second.get(), (ShareFileCopier) third.get());
        }
        TimelineViewModel viewModel = new TimelineViewModel();
        viewModel.realm = (Realm) ((RealmInitializer) first.get()).realm;
        viewModel.calendarRepository = (app.data.ReminderRepository) second.get();
        viewModel.eventRepository = (ReminderScheduler) fourth.get();
        List<LocalDate> today = new ArrayList<>();
        today.add(LocalDate.now());
        viewModel.entries = new MutableLiveData(today);
        // the search query (SearchQueryListener sets it, the search observer and the pager read a String)
        viewModel.selectedDates = new MutableLiveData();
        // search scope flag (unboxed by the pager's search branch)
        viewModel.dateRange = new MutableLiveData(Boolean.FALSE);
        // the view mode (ViewMode; the pager and the date-chip observer read it)
        viewModel.filter = new MutableLiveData(ViewMode.TIMELINE);
        viewModel.filterLiveData = new MutableLiveData();
        // the notes' sort order, which the timeline's sort buttons set under the name sortOrder
        viewModel.notesLiveData = new MutableLiveData(Sort.ASCENDING);
        viewModel.sortOrder = viewModel.notesLiveData;
        // the journal the timeline is filtered by, which the journal picker sets under the name selectedJournal
        viewModel.selectedJournal = viewModel.filterLiveData;
        // the timeline's pager: built again from the view model's state each time the shown dates are published
        RecycleQueryFactory pagerFactory = new RecycleQueryFactory(1, viewModel);
        viewModel.pendingSync = (MediatorLiveData) Transformations.switchMap(viewModel.entries,
                dates -> (LiveData) pagerFactory.invoke(dates));
        return viewModel;
    }
}
