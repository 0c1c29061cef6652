package app.runtime;

import javax.inject.Provider;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class CompositeFactory implements Factory {
    public final int kind;
    public final Provider[] parts;

    public CompositeFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.parts = new Provider[] {first, second, third, fourth, fifth};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
