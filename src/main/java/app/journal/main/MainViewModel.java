/*
 * Holds the main screen's shared state as LiveData: the selected tab, which starts at 1, the
 * current month, the selected tag and a messages stream.
 */
package app.journal.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.time.LocalDate;
import java.time.YearMonth;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData currentMonth;
    public final MutableLiveData messages;
    public final MutableLiveData selectedTab;
    public final MutableLiveData selectedTag;
    /** selectedTag (the selected frame) under the name the timeline reads it by. */
    public final MutableLiveData selectedLocation;

    public MainViewModel() {
        final MutableLiveData tabData = new MutableLiveData(Integer.valueOf(1));
        this.selectedTab = tabData;
        this.currentMonth = new MutableLiveData(YearMonth.now());
        new MutableLiveData(LocalDate.now());
        final MutableLiveData selectedTag = new MutableLiveData((Object)null);
        this.selectedTag = selectedTag;
        // Both fields hold the same LiveData object, so a value set through either one reaches the
        // observers of both.
        this.selectedLocation = selectedTag;
        this.messages = new MutableLiveData();
    }

    /** selectTab under the name the timeline calls. */
    public final void setSelectedTab(int tab) {
        selectTab(tab);
    }

    public final void selectTab(Integer tab) {
        // LiveData.setValue has to be called on the main thread; from another thread postValue
        // would be needed.
        selectedTab.setValue(tab);
    }
}
