/*
 * Returns the object for the id fixed at construction, using only the module's application and
 * realm. Ids 1 to 4 and 6 construct a new object on each call. Ids 0, 5 and 7 return what
 * getInstance or forContext give back, and any other id returns module.realm itself. Whether two
 * calls share an object therefore depends on the branch.
 */
package app.factory;

import app.database.RealmInitializer;
import app.journal.support.AppSettings;
import backup.BackupManager;
import dagger.internal.Factory;
import di.AppComponentBuilder;
import frames.SavedFrameStore;
import lists.PendingListsHolder;
import reminder.ReminderScheduler;
import stats.JournalStats;
import themepicker.ThemeRepository;

/**
 * The app module's providers that need only the module (application and Realm), selected by id as
 * AppComponent numbers them.
 */
public final class FactoryProvider implements Factory {
    public final AppComponentBuilder appModule;
    public final int id;

    public FactoryProvider(AppComponentBuilder appModule, int id) {
        this.appModule = appModule;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppComponentBuilder module = this.appModule;
        switch (this.id) {
            case 0:
                return PendingListsHolder.getInstance();
            case 1:
                return new BackupManager();
            case 2: {
                JournalStats journalStats = new JournalStats();
                journalStats.realm = module.realm;
                journalStats.context = module.application;
                return journalStats;
            }
            case 3: {
                SavedFrameStore savedFrameStore = new SavedFrameStore();
                savedFrameStore.context = module.application;
                savedFrameStore.realm = (io.realm.Realm) module.realm;
                return savedFrameStore;
            }
            case 4: {
                ThemeRepository themeRepository = new ThemeRepository();
                themeRepository.context = module.application;
                themeRepository.realm = module.realm;
                return themeRepository;
            }
            case 5:
                return ReminderScheduler.forContext(module.application);
            case 6:
                // A new RealmInitializer is built on each call. It is the type
                // DependentFactoryProvider casts its core provider's result to.
                return new RealmInitializer(module.application, module.realm);
            case 7:
                return AppSettings.getInstance();
            // Negative ids and ids above 7 also land here.
            default:
                // The presenter's source: the default Realm itself.
                return module.realm;
        }
    }
}
