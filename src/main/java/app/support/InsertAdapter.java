package app.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The insert statement of the system-id table (WorkManager's SystemIdInfo), shared per database;
 * owner is the DAO that holds it (library role of app.support.Bridge).
 */
public final class InsertAdapter extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public InsertAdapter(Object owner, RoomDatabase db, int kind) {
        super(db);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }
}
