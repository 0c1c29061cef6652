/*
 * Robolectric test of the Gson adapters for Date and Uri: each type is registered with both
 * IndexedValueCallback and IndexedSignalCallback at the same index, and a value written to a JSON
 * tree must read back equal.
 */
package app.callback;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Date and Uri adapters the share package reader registers (index 0 = Date, 1 = Uri). */
@RunWith(RobolectricTestRunner.class)
public class SharePayloadAdaptersTest {

    /**
     * A new Gson is built on every call, so the write and the read go through separate instances
     * with identical configuration.
     */
    private static Gson gson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new IndexedValueCallback(0))
                .registerTypeAdapter(Date.class, new IndexedSignalCallback(0))
                .registerTypeAdapter(Uri.class, new IndexedValueCallback(1))
                .registerTypeAdapter(Uri.class, new IndexedSignalCallback(1))
                .create();
    }

    @Test
    public void dateAndUriSurviveAWriteAndARead() {
        // The 123 trailing milliseconds check that the written long keeps full millisecond
        // precision, not just seconds.
        Date date = new Date(1_700_000_000_123L);
        Uri uri = Uri.parse("content://app.zalroto.journal.fileprovider/extract/a.jpg");

        JsonObject written = new JsonObject();
        written.add("date", gson().toJsonTree(date, Date.class));
        written.add("uri", gson().toJsonTree(uri, Uri.class));
        // The date must be written as a plain epoch-millisecond number, which is what getAsLong
        // reads here.
        assertEquals(1_700_000_000_123L, written.get("date").getAsLong());

        assertEquals(date, gson().fromJson(written.get("date"), Date.class));
        // Uri equality compares the string form, so the content uri must come back character for
        // character.
        assertEquals(uri, gson().fromJson(written.get("uri"), Uri.class));
    }
}
