package app.runtime.store;

import app.runtime.BaseFactory;
import app.runtime.Factory;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class StoreFactories {
    public static final Factory name = BaseFactory.INSTANCE;
    public static final Factory config = BaseFactory.INSTANCE;
    public static final Factory version = BaseFactory.INSTANCE;

    private StoreFactories() {
    }
}
