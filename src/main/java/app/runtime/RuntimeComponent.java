package app.runtime;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import app.runtime.backends.ContextBoundFactory;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class RuntimeComponent {
    public Provider baseProvider;
    public InstanceFactory contextFactory;
    public Provider registryProvider;
    public ContextBoundFactory configFactory;
    public Provider storeProvider;
    public Provider runtimeProvider;
}
