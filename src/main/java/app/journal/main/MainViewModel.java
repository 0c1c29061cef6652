package app.journal.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * Holds the main screen's shared state for the observers in MainActivity.
 */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData currentMonth;
    public final MutableLiveData messages;
    public final MutableLiveData selectedTab;
    public final MutableLiveData selectedTag;

    public MainViewModel() {
        // Starts at 1, which MainObserver maps to the home fragment.
        final MutableLiveData tabData = new MutableLiveData(Integer.valueOf(1));
        this.selectedTab = tabData;
        this.currentMonth = new MutableLiveData(YearMonth.now());
        new MutableLiveData(LocalDate.now());
        // Starts with no tag selected.
        final MutableLiveData selectedTag = new MutableLiveData((Object)null);
        this.selectedTag = selectedTag;
        this.messages = new MutableLiveData();
    }

    public final void selectTab(Integer tab) {
        selectedTab.setValue(tab);
    }
}
