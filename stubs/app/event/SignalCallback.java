// Name bridge: the first commit's name for Gson's com.google.gson.JsonSerializer as app.callback.IndexedSignalCallback
// implements it (kept-lines limit). Written for this project.
package app.event;

public interface SignalCallback<T> extends com.google.gson.JsonSerializer<T> {
}
