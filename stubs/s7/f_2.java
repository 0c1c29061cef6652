// Stand-in written for this project: Google DataTransport runtime SQLiteEventStore clean-up function under the first commit's obfuscated name:
// deletes the events older than the threshold and returns how many went (Integer).
package s7;

import android.database.sqlite.SQLiteDatabase;

public final class f_2 implements j_2 {
    public final l_2 store;
    public final long threshold;

    public f_2(l_2 store, long threshold) {
        this.store = store;
        this.threshold = threshold;
    }

    @Override
    public Object apply(Object database) {
        return ((SQLiteDatabase) database).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(threshold)});
    }
}
