/*
 * Second id switch beside ComponentFactoryProvider, with its own ids 0 to 3: each get() builds a
 * new SwitchingProvider, and the id only chooses the constructor overload, by a typed null or, for
 * id 2, no key at all. Id 3 and any id outside 0 to 2 fall to the OmegaKey overload.
 */
package app.factory;

import javax.inject.Provider;

public final class SecondaryFactoryProvider implements Provider {
    public final int id;
    public final AppComponent appComponent;

    public SecondaryFactoryProvider(AppComponent appComponent, int id) {
        this.id = id;
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.id;
        AppComponent appComponent = this.appComponent;
        switch (i) {
            case 0:
                return new SwitchingProvider(appComponent.appComponent, (YankeeKey) null);
            case 1:
                return new SwitchingProvider(appComponent.appComponent, (ZuluKey) null);
            case 2:
                return new SwitchingProvider(appComponent.appComponent);
            default:
                return new SwitchingProvider(appComponent.appComponent, (OmegaKey) null);
        }
    }
}
