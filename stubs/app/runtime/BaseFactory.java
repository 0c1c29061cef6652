package app.runtime;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class BaseFactory implements Factory {
    public static final BaseFactory INSTANCE = new BaseFactory();

    @Override
    public Object get() {
        return this;
    }
}
