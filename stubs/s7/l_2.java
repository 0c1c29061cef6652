// Stand-in written for this project: Google DataTransport runtime SQLiteEventStore under the first commit's obfuscated name, with the
// members themecolor/TaskDispatcher calls: a() the writable database, d(fn) runs fn in one transaction,
// v(cursor, fn) applies fn and closes the cursor, t the wall clock (u7.c_2), v.d the clean-up age in ms,
// x the "proto" encoding. Local SQLite only, no network.
package s7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class l_2 implements d_2, c_2 {
    public static final j7.b_2 x = new j7.b_2("proto");

    /** Event store settings: d = age (ms) after which events are cleaned up. */
    public static final class Config {
        public long d;

        public Config(long cleanUpAge) {
            this.d = cleanUpAge;
        }
    }

    public final SQLiteOpenHelper helper;
    public Object t;
    public Config v;

    public l_2(SQLiteOpenHelper helper, u7.c_2 wallClock, Config config) {
        this.helper = helper;
        this.t = wallClock;
        this.v = config;
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    public Object d(j_2 function) {
        SQLiteDatabase database = a();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object v(Cursor cursor, j_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
