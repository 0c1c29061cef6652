package presenter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.database.RealmInitializer;
import app.journal.timeline.ActivityQueries;
import app.journal.timeline2.TimelineViewModel;
import app.zalroto.sharing.ShareFileCopier;

import io.realm.Realm;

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
        viewModel.selectedDates = new MutableLiveData(new ArrayList<>(today));
        viewModel.dateRange = new MutableLiveData();
        viewModel.filter = new MutableLiveData();
        viewModel.filterLiveData = new MutableLiveData();
        viewModel.notesLiveData = new MutableLiveData();
        viewModel.pendingSync = new MediatorLiveData();
        return viewModel;
    }
}
