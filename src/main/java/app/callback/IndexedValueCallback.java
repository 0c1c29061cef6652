package app.callback;

import app.event.ValueCallback;

/**
 * Holds only an index, fixed at construction and never changed.
 */
public final class IndexedValueCallback implements ValueCallback {

    public final int index;

    public IndexedValueCallback(int i) {
        index = i;
    }
}
