/*
 * Turns a fixed integer id into the object handed out for one screen: every get() call builds a
 * new SwitchingProvider or ViewModelMembersInjectorFactory and passes the owning component along.
 * The typed nulls carry no value; their static types only pick a constructor overload at compile
 * time. Ids 1, 16, 23 and 24 build ViewModelMembersInjectorFactory, and every other id builds a
 * SwitchingProvider.
 */
package app.factory;

import keys.RestoreDialogKey;
import javax.inject.Provider;

public final class ComponentFactoryProvider implements Provider {
    /**
     * Set once at construction; AppComponent gives each id from 0 to 29 to exactly one field.
     */
    public final int id;
    public final AppComponent appComponent;

    public ComponentFactoryProvider(AppComponent appComponent, int id) {
        this.id = id;
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.id;
        // appComponent.appComponent is this same component, because AppComponent initializes that
        // field to this.
        AppComponent appComponent = this.appComponent;
        switch (i) {
            case 0:
                return new SwitchingProvider(appComponent.appComponent, (AlphaKey) null);
            case 1:
                return new ViewModelMembersInjectorFactory(appComponent.appComponent, (YearCalendarKey) null);
            case 2:
                return new SwitchingProvider(appComponent.appComponent, (BravoKey) null);
            case 3:
                // An Object-typed null selects the SwitchingProvider overload that takes a plain
                // Object instead of a key-typed one.
                return new SwitchingProvider(appComponent.appComponent, (Object) null);
            case 4:
                return new SwitchingProvider(appComponent.appComponent, (CharlieKey) null);
            case 5:
                return new SwitchingProvider(appComponent.appComponent, (DeltaKey) null);
            case 6:
                return new SwitchingProvider(appComponent.appComponent, (EchoKey) null);
            case 7:
                return new SwitchingProvider(appComponent.appComponent, (FoxtrotKey) null);
            case 8:
                return new SwitchingProvider(appComponent.appComponent, (GolfKey) null);
            case 9:
                return new SwitchingProvider(appComponent.appComponent, (HotelKey) null);
            case 10:
                return new SwitchingProvider(appComponent.appComponent, (IndiaKey) null);
            case 11:
                return new SwitchingProvider(appComponent.appComponent, (JulietKey) null);
            case 12:
                return new SwitchingProvider(appComponent.appComponent, (KiloKey) null);
            case 13:
                return new SwitchingProvider(appComponent.appComponent, (LimaKey) null);
            case 14:
                return new SwitchingProvider(appComponent.appComponent, (MikeKey) null);
            case 15:
                return new SwitchingProvider(appComponent.appComponent, (NovemberKey) null);
            case 16:
                return new ViewModelMembersInjectorFactory(appComponent.appComponent, (TimelineKey) null);
            case 17:
                return new SwitchingProvider(appComponent.appComponent, (OscarKey) null);
            case 18:
                return new SwitchingProvider(appComponent.appComponent, (PapaKey) null);
            case 19:
                return new SwitchingProvider(appComponent.appComponent, (QuebecKey) null);
            case 20:
                return new SwitchingProvider(appComponent.appComponent, (RomeoKey) null);
            case 21:
                return new SwitchingProvider(appComponent.appComponent, (SierraKey) null);
            case 22:
                return new SwitchingProvider(appComponent.appComponent, (TangoKey) null);
            case 23:
                // Id 23 passes an Object-typed null and gets factory id 1
                // (ThemeStoreDialogFragment); id 24 below uses the one-argument constructor and
                // gets factory id 0 (ThemePageFragment).
                return new ViewModelMembersInjectorFactory(appComponent.appComponent, (Object) null);
            case 24:
                return new ViewModelMembersInjectorFactory(appComponent.appComponent);
            case 25:
                return new SwitchingProvider(appComponent.appComponent, (UniformKey) null);
            case 26:
                return new SwitchingProvider(appComponent.appComponent, (VictorKey) null);
            case 27:
                return new SwitchingProvider(appComponent.appComponent, (WhiskeyKey) null);
            case 28:
                return new SwitchingProvider(appComponent.appComponent, (XrayKey) null);
            // Id 29 lands here, and so would any id outside 0 to 28, negative ones included: all
            // of them get the RestoreDialogKey provider.
            default:
                return new SwitchingProvider(appComponent.appComponent, (RestoreDialogKey) null);
        }
    }
}
