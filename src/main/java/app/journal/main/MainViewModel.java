package app.journal.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * Holds the main screen's shared state for the observers in MainActivity.
 */
public final class MainViewModel extends ViewModel {
    public final e0_2 currentMonth;
    public final e0_2 messages;
    public final e0_2 selectedTab;
    public final e0_2 selectedTag;

    public MainViewModel() {
        // Starts at 1, which MainObserver maps to the home fragment.
        final e0_2 tabData = new e0_2(Integer.valueOf(1));
        this.selectedTab = tabData;
        this.currentMonth = new e0_2(YearMonth.now());
        new e0_2(LocalDate.now());
        // Starts with no tag selected.
        final e0_2 selectedTag = new e0_2((Object)null);
        this.selectedTag = selectedTag;
        this.messages = new e0_2();
    }

    public final void selectTab(Integer tab) {
        selectedTab.j(tab);
    }
}
