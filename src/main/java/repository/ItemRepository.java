package repository;

/**
 * The first commit's name for the reminder/item repository (app.journal.timeline.ItemSaver) as app/timeline's view models hold it; app.data.ReminderRepository extends it, so every ReminderRepository is one
 * (kept-lines limit). A marker: callers cast to the implementation. Written for this project.
 */
public interface ItemRepository extends builders.ItemWriter {
}
