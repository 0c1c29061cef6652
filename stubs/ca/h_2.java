// Stand-in written for this project: Google DataTransport runtime SQLiteEventStore function under the first commit's obfuscated name; kind 23:
// the transport contexts known to the store (List of m7.i_2), read from transport_contexts.
package ca;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class h_2 implements s7.j_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List contexts = new ArrayList();
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct backend_name, extras, priority FROM transport_contexts", new String[0]);
        try {
            while (cursor.moveToNext()) {
                contexts.add(new m7.i_2(cursor.getString(0), cursor.isNull(1) ? null : cursor.getBlob(1), cursor.getInt(2)));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}
