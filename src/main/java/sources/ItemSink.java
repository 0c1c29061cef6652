package sources;

/**
 * The name ItemSaver gives the reminder/item repository interface it implements; one interface
 * with app.data.ReminderRepository (canon CalendarRepository), so the timeline view model's
 * calendarRepository (typed ReminderRepository) can hold the ItemSaver its callers cast it to.
 */
public interface ItemSink extends app.data.ReminderRepository {
}
