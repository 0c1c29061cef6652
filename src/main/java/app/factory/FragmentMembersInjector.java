/*
 * Fills the injected fields of one of four screens chosen by id: ThemePageFragment and
 * ThemeStoreDialogFragment get the view-model factory and theme repository, TimelineFragment gets
 * the view-model factory alone, and YearCalendarDialog is only cast. Constructor overloads fix the
 * id, and ViewModelMembersInjectorFactory picks the overload by argument type.
 */
package app.factory;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import app.dialogs.YearCalendarDialog;
import injector.MembersInjector;
import app.theme.ThemePageFragment;
import app.theme.ThemeStoreDialogFragment;
import themepicker.ThemeRepository;

public final class FragmentMembersInjector implements MembersInjector {
    /**
     * Public and not final, so reassigning it makes later injectMembers calls cast to and fill a
     * different screen.
     */
    public int id;
    public final AppComponent appComponent;

    public FragmentMembersInjector(AppComponent appComponent) {
        this(appComponent, 0, 0);
    }

    @Override
    public final void injectMembers(Object obj) {
        int i = this.id;
        AppComponent appComponent = this.appComponent;
        // Each cast throws ClassCastException when obj is not the screen matching the id, before
        // any field is set.
        switch (i) {
            case 0: {
                ThemePageFragment themePageFragment = (ThemePageFragment) obj;
                themePageFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                themePageFragment.themeStore = (ThemeRepository) appComponent.themeRepositoryProvider.get();
                return;
            }
            case 1: {
                ThemeStoreDialogFragment themeStoreDialogFragment = (ThemeStoreDialogFragment) obj;
                themeStoreDialogFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                themeStoreDialogFragment.themeStore = (ThemeRepository) appComponent.themeRepositoryProvider.get();
                return;
            }
            case 2:
                ((TimelineFragment) obj).viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            // Ids 3 and above land here; the cast checks the type and no field is assigned.
            default: {
                YearCalendarDialog yearCalendarDialog = (YearCalendarDialog) obj;
                return;
            }
        }
    }

    /**
     * The int is ignored; any value gives id 1.
     */
    public FragmentMembersInjector(AppComponent appComponent, int marker) {
        this(appComponent, 1, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, int id, int marker) {
        this.id = id;
        this.appComponent = appComponent;
    }

    public FragmentMembersInjector(AppComponent appComponent, Object key) {
        this(appComponent, 2, 0);
    }

    /**
     * An untyped null resolves to this overload rather than the Object one because TimelineKey is
     * the more specific type, so the injector gets id 3.
     */
    public FragmentMembersInjector(AppComponent appComponent, TimelineKey key) {
        this(appComponent, 3, 0);
    }
}
