// Name bridge: the first commit's name for Gson's com.google.gson.JsonDeserializer as app.callback.IndexedValueCallback
// implements it (kept-lines limit). Written for this project.
package app.event;

public interface ValueCallback<T> extends com.google.gson.JsonDeserializer<T> {
}
