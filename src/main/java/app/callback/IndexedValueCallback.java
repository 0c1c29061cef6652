package app.callback;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import android.net.Uri;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Holds only an index, fixed at construction and never changed.
 */
public final class IndexedValueCallback implements JsonDeserializer {

    public final int index;

    public IndexedValueCallback(int i) {
        index = i;
    }

    /** Index 0 reads a Date from its epoch milliseconds, index 1 a Uri from its string. */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return index == 0 ? new Date(json.getAsLong()) : Uri.parse(json.getAsString());
    }
}
