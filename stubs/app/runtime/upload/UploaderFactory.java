package app.runtime.upload;

import javax.inject.Provider;

import app.runtime.Factory;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class UploaderFactory implements Factory {
    public final Provider[] parts;

    public UploaderFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth,
            Provider seventh) {
        this.parts = new Provider[] {first, second, third, fourth, fifth, sixth, seventh};
    }

    @Override
    public Object get() {
        return this;
    }
}
