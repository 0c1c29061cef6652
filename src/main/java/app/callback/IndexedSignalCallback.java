package app.callback;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Holds only an index, fixed at construction and never changed.
 */
public final class IndexedSignalCallback implements JsonSerializer {

    public final int index;

    public IndexedSignalCallback(int i) {
        this.index = i;
    }

    /** Index 0 writes a Date as its epoch milliseconds, index 1 a Uri as its string. */
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return index == 0 ? new JsonPrimitive(((Date) src).getTime()) : new JsonPrimitive(src.toString());
    }
}
