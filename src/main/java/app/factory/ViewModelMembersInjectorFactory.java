/*
 * Creates a FragmentMembersInjector for one of four screens chosen by id: ThemePageFragment,
 * ThemeStoreDialogFragment, TimelineFragment or YearCalendarDialog. Before returning,
 * createMembersInjector casts the passed object to that screen's type and calls getClass() on it,
 * so a null argument throws NullPointerException and a wrong type throws ClassCastException. Each
 * constructor fixes the id, and the typed nulls that ComponentFactoryProvider passes only select
 * the overload.
 */
package app.factory;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import app.dialogs.YearCalendarDialog;
import injector.MembersInjector;
import injector.MembersInjectorFactory;
import app.theme.ThemePageFragment;
import app.theme.ThemeStoreDialogFragment;

public final class ViewModelMembersInjectorFactory implements MembersInjectorFactory {
    public int id;
    public final AppComponent appComponent;

    public ViewModelMembersInjectorFactory(AppComponent appComponent) {
        this(appComponent, 0);
    }

    @Override
    public final MembersInjector createMembersInjector(Object obj) {
        int i = this.id;
        AppComponent appComponent = this.appComponent;
        switch (i) {
            case 0:
                ((ThemePageFragment) obj).getClass();
                return new FragmentMembersInjector(appComponent);
            case 1:
                ((ThemeStoreDialogFragment) obj).getClass();
                return new FragmentMembersInjector(appComponent, 0);
            case 2:
                ((TimelineFragment) obj).getClass();
                return new FragmentMembersInjector(appComponent, (Object) null);
            default:
                ((YearCalendarDialog) obj).getClass();
                // The untyped null resolves to FragmentMembersInjector's TimelineKey overload, the
                // most specific one that accepts null, which gives that injector id 3, its
                // YearCalendarDialog case.
                return new FragmentMembersInjector(appComponent, null);
        }
    }

    public ViewModelMembersInjectorFactory(AppComponent appComponent, int id) {
        this.id = id;
        this.appComponent = appComponent;
    }

    public ViewModelMembersInjectorFactory(AppComponent appComponent, Object key) {
        this(appComponent, 1);
    }

    public ViewModelMembersInjectorFactory(AppComponent appComponent, TimelineKey key) {
        this(appComponent, 2);
    }

    public ViewModelMembersInjectorFactory(AppComponent appComponent, YearCalendarKey key) {
        this(appComponent, 3);
    }
}
