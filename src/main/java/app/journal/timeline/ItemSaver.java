/*
 * Cancels the alarm of a reminder and then runs a Realm write transaction keyed by the reminder's
 * id.
 */
package app.journal.timeline;

import io.realm.Realm;

import app.reminder.ReminderInfo;
import app.json.ClickHandler;
import reminder.ReminderScheduler;
import sources.ItemSink;
import app.database.RealmInitializer;

public final class ItemSaver implements ItemSink {
    public RealmInitializer dataSource;
    public ReminderScheduler writer;
    
    public final void save(final ReminderInfo item) {
        // The cancel runs before the write, so the alarm stays cancelled even if the transaction
        // fails.
        writer.cancelAlarm(item);
        
        ((Realm) dataSource.realm).executeTransaction(new ClickHandler(9, item.id));
    }
}
