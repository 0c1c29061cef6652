package app.callback;

import app.event.SignalCallback;

/**
 * Holds only an index, fixed at construction and never changed.
 */
public final class IndexedSignalCallback implements SignalCallback {

    public final int index;

    public IndexedSignalCallback(int i) {
        this.index = i;
    }
}
