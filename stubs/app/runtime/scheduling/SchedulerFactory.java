package app.runtime.scheduling;

import javax.inject.Provider;

import app.runtime.Factory;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class SchedulerFactory implements Factory {
    public final int kind;
    public final Provider source;

    public SchedulerFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
