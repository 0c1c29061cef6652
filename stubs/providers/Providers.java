// Name bridge: the first commit's name for Dagger's scoped-provider helper (dagger.internal.DoubleCheck.provider) in
// app.factory.AppComponent (kept-lines limit): provider(delegate) calls the delegate once and hands out that one
// instance from then on. Written for this project.
package providers;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> provider(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> single = DoubleCheck.provider(delegate);
        return single::get;
    }
}
