// Stand-in written for this project: Google DataTransport runtime SQLiteEventStore cursor function under the first commit's obfuscated name;
// kind 8: reads log_event_dropped rows (log_source, reason, events_dropped_count) into the map and returns the
// p7.a_2 metrics. The builder is kept as given.
package f2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class i_2 implements s7.j_2 {
    public final Object store;
    public final Map map;
    public final Object builder;
    public final int kind;

    public i_2(Object store, Map map, Object builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            List rows = (List) map.get(source);
            if (rows == null) {
                rows = new ArrayList();
                map.put(source, rows);
            }
            rows.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return new p7.a_2(map);
    }
}
