/*
 * Turns a typed-null key into a fixed int id at construction. Each create() call then builds a new
 * MembersInjectorSwitch from the shared AppComponent, that id and a third argument of 0. Every key
 * constructor only delegates to the (component, id) constructor, so id and component never change
 * after construction. The instance passed to create is not read, so the injected target depends
 * solely on the id.
 */
package app.factory;

import dagger.android.AndroidInjector;
import keys.RestoreDialogKey;

/**
 * The merged Dagger subcomponent factories: create() builds the MembersInjectorSwitch for the
 * injection target that the key constructor chose (its id is the MembersInjectorSwitch id).
 */
public final class SwitchingProvider implements AndroidInjector.Factory {
    /**
     * Fixed per provider; each key constructor yields a distinct id in the range 0 to 29.
     */
    public final int id;
    public final AppComponent appComponent;

    /**
     * This is the constructor all others call. It does no range check, so any int passed here
     * reaches MembersInjectorSwitch unchanged.
     */
    public SwitchingProvider(AppComponent appComponent, int id) {
        this.id = id;
        this.appComponent = appComponent;
    }

    /** No key: id 0, NoteInputDialog. */
    public SwitchingProvider(AppComponent appComponent) {
        this(appComponent, 0);
    }

    /** (component, (Object) null): id 2, AutoBackupDatabaseService. */
    public SwitchingProvider(AppComponent appComponent, Object key) {
        // A bare null would be ambiguous among the many key overloads and fail to compile, hence
        // the Object cast. This overload is also picked for any argument that is not one of the
        // key types.
        this(appComponent, 2);
    }

    /**
     * RestoreDialogKey comes from the keys package, not this one, and maps to id 3.
     */
    public SwitchingProvider(AppComponent appComponent, RestoreDialogKey key) {
        this(appComponent, 3);
    }

    /**
     * AlphaKey gives id 1, out of line with the letter order that starts at BravoKey = 4.
     */
    public SwitchingProvider(AppComponent appComponent, AlphaKey key) {
        this(appComponent, 1);
    }

    public SwitchingProvider(AppComponent appComponent, BravoKey key) {
        this(appComponent, 4);
    }

    public SwitchingProvider(AppComponent appComponent, CharlieKey key) {
        this(appComponent, 5);
    }

    public SwitchingProvider(AppComponent appComponent, DeltaKey key) {
        this(appComponent, 6);
    }

    public SwitchingProvider(AppComponent appComponent, EchoKey key) {
        this(appComponent, 7);
    }

    public SwitchingProvider(AppComponent appComponent, FoxtrotKey key) {
        this(appComponent, 8);
    }

    public SwitchingProvider(AppComponent appComponent, GolfKey key) {
        this(appComponent, 9);
    }

    public SwitchingProvider(AppComponent appComponent, HotelKey key) {
        this(appComponent, 10);
    }

    public SwitchingProvider(AppComponent appComponent, IndiaKey key) {
        this(appComponent, 11);
    }

    public SwitchingProvider(AppComponent appComponent, JulietKey key) {
        this(appComponent, 12);
    }

    public SwitchingProvider(AppComponent appComponent, KiloKey key) {
        this(appComponent, 13);
    }

    public SwitchingProvider(AppComponent appComponent, LimaKey key) {
        this(appComponent, 14);
    }

    public SwitchingProvider(AppComponent appComponent, MikeKey key) {
        this(appComponent, 15);
    }

    public SwitchingProvider(AppComponent appComponent, NovemberKey key) {
        this(appComponent, 16);
    }

    public SwitchingProvider(AppComponent appComponent, OscarKey key) {
        this(appComponent, 17);
    }

    public SwitchingProvider(AppComponent appComponent, PapaKey key) {
        this(appComponent, 18);
    }

    public SwitchingProvider(AppComponent appComponent, QuebecKey key) {
        this(appComponent, 19);
    }

    public SwitchingProvider(AppComponent appComponent, RomeoKey key) {
        this(appComponent, 20);
    }

    public SwitchingProvider(AppComponent appComponent, SierraKey key) {
        this(appComponent, 21);
    }

    public SwitchingProvider(AppComponent appComponent, TangoKey key) {
        this(appComponent, 22);
    }

    public SwitchingProvider(AppComponent appComponent, UniformKey key) {
        this(appComponent, 23);
    }

    public SwitchingProvider(AppComponent appComponent, VictorKey key) {
        this(appComponent, 24);
    }

    public SwitchingProvider(AppComponent appComponent, WhiskeyKey key) {
        this(appComponent, 25);
    }

    public SwitchingProvider(AppComponent appComponent, XrayKey key) {
        this(appComponent, 26);
    }

    public SwitchingProvider(AppComponent appComponent, YankeeKey key) {
        this(appComponent, 27);
    }

    public SwitchingProvider(AppComponent appComponent, ZuluKey key) {
        this(appComponent, 28);
    }

    public SwitchingProvider(AppComponent appComponent, OmegaKey key) {
        this(appComponent, 29);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A fresh injector is built per call, so callers never share injector state through this
        // provider.
        return new MembersInjectorSwitch(this.appComponent, this.id, 0);
    }
}
