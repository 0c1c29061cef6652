package app.ui;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.e0_2;

import app.format.DateFormatter;

public final class StatisticViewModel extends b1_2 {
    public DateFormatter repository;

    public e0_2 sortOrder;
    public a0_2 imageEntries;
    public a0_2 tagEntries;
    public a0_2 imageStatistics;
    public a0_2 diaryEntries;

    public String tagName;

    /**
     * All four entry fields are built from this same holder in ViewModelFactory.
     */
    public final void setSortOrder(SortOrder sortOrder) {
        this.sortOrder.j(sortOrder);
    }
}
