package app.runtime.backends;

import javax.inject.Provider;

import app.runtime.Factory;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class ContextBoundFactory implements Factory {
    public final int kind;
    public final Provider[] parts;

    public ContextBoundFactory(Provider first, Provider second, Provider third, int kind) {
        this.parts = new Provider[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
