package statistics;

import javax.inject.Provider;

/**
 * The statistic/elapsed-time/detail view-model provider (app.ui.ViewModelFactory, a final class) under
 * the name app.factory.AppComponent uses (kept-lines limit): get() is that factory's get() for the
 * same providers and kind. Written for this project.
 */
public final class ScreenViewModelFactory implements dagger.internal.Factory {
    public final app.ui.ViewModelFactory factory;

    public ScreenViewModelFactory(Provider first, Provider second, int kind) {
        this.factory = new app.ui.ViewModelFactory(first, second, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
