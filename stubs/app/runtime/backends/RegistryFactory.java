package app.runtime.backends;

import javax.inject.Provider;

import app.runtime.Factory;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class RegistryFactory implements Factory {
    public final Provider context;
    public final Provider creation;

    public RegistryFactory(Provider context, Provider creation) {
        this.context = context;
        this.creation = creation;
    }

    @Override
    public Object get() {
        return this;
    }
}
