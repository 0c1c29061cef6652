/*
 * Holds a sort stream plus the query streams derived from it, all assigned by ViewModelFactory
 * after construction.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.format.DateFormatter;

import stats.JournalStats;

public final class StatisticViewModel extends ViewModel {
    public DateFormatter repository;

    public MutableLiveData sortOrder;
    public LiveData imageEntries;
    public LiveData tagEntries;
    public LiveData imageStatistics;
    public LiveData diaryEntries;

    public String tagName;

    public JournalStats statistics;

    /**
     * Must run on the main thread, as MutableLiveData.setValue requires; each new value re-runs
     * the switchMap query builders.
     */
    public final void setSortOrder(SortOrder sortOrder) {
        this.sortOrder.setValue(sortOrder);
    }
}
