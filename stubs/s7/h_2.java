// Stand-in written for this project: Google DataTransport runtime SQLiteEventStore function under the first commit's obfuscated name; kind 0:
// resets the client health metrics (drops the counted lost events, stamps the reset time from the store's clock).
package s7;

import android.database.sqlite.SQLiteDatabase;

public final class h_2 implements j_2 {
    public final l_2 store;
    public final int kind;

    public h_2(l_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        database.delete("log_event_dropped", null, null);
        database.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms=?",
                new Object[]{((u7.c_2) store.t).a()});
        return null;
    }
}
