package app.data;

/** The reminder/item repository handed to the reminder view models (see app.journal.timeline.ItemSaver). */
public interface ReminderRepository {
}
