/*
 * Holds a repository, a reminder scheduler, a tag and two e0_2 values for a detail screen, with no
 * logic of its own.
 */
package app.timeline;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import app.reminder.Tag;
import reminder.ReminderScheduler;
import repository.ItemRepository;

public final class DetailViewModel extends ViewModel  {
    public ItemRepository repository;
    public e0_2 stateData;
    public e0_2 titleData;
    public ReminderScheduler helper;
    public Tag detailHolder;
}
