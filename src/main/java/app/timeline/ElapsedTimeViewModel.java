/*
 * Tracks a selected reminder entry and the seconds between its time and the time held in timeData.
 */
package app.timeline;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import app.reminder.ReminderInfo;
import reminder.ReminderScheduler;
import repository.ItemRepository;

import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.ArrayList;

public final class ElapsedTimeViewModel extends ViewModel  {
    /**
     * Passes the entry to selectedData.j every time, even when it is null. elapsedSeconds is
     * updated only when entry and timeData.d() are both non-null, and the value is positive when
     * entry.time is earlier. The long is truncated to int.
     */
    public final void updateElapsed(ReminderInfo entry) {
        this.selectedData.j(entry);
        if (entry != null && this.timeData.d() != null) {
            this.elapsedSeconds.j(Integer.valueOf((int) ChronoUnit.SECONDS.between(entry.time,(Temporal)this.timeData.d())));
        }
    }

    public ItemRepository repository;
    public ArrayList entries;
    public e0_2 statusData;
    public e0_2 timeData;
    public e0_2 selectedData;
    public e0_2 pendingData;
    public e0_2 elapsedSeconds;
    public ReminderScheduler helper;
}
