package app.data;

/** The reminder/item repository handed to the reminder view models (see app.journal.timeline.ItemSaver). */
public interface ReminderRepository extends repository.ItemRepository { // (A1) also the first commit's repository.ItemRepository
}
