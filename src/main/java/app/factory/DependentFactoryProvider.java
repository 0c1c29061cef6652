/*
 * Returns a new object from get on each call, chosen by the id fixed at construction. Ids 0 to 7
 * each build one data helper, and any other id builds an ItemSaver. get asks coreProvider for the
 * RealmInitializer before the switch, even for branches that do not use it, then fills the new
 * object's fields from the module's realm and application. Several branches wrap the realm in a
 * fresh ProviderRegistry, so objects from different calls share the realm but not the registry.
 */
package app.factory;

import app.database.ProviderRegistry;
import app.database.RealmInitializer;
import app.journal.timeline.ActivityDataSource;
import app.journal.timeline.ActivityQueries;
import app.journal.timeline.DataSourceHolder;
import app.journal.timeline.ItemSaver;
import app.journal.timeline.JournalItemBuilder;
import app.journal.timeline.TimelineDataSource;
import app.zalroto.sharing.ShareFileCopier;
import dagger.internal.Factory;
import app.format.DateFormatter;
import app.notes.NoteRepository;
import di.AppComponentBuilder;
import javax.inject.Provider;
import reminder.ReminderScheduler;

/**
 * The app module's providers that build on the core repository (the app's RealmInitializer),
 * selected by id as AppComponent numbers them.
 */
public final class DependentFactoryProvider implements Factory {
    public final AppComponentBuilder appModule;
    public final Provider coreProvider;
    public final int id;

    public DependentFactoryProvider(AppComponentBuilder appModule, Provider coreProvider, int id) {
        this.appModule = appModule;
        this.coreProvider = coreProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppComponentBuilder module = this.appModule;
        // The cast means the provider must yield a RealmInitializer, or get throws
        // ClassCastException for every id, including ids 0, 3, 5 and 7, which never use it.
        RealmInitializer core = (RealmInitializer) this.coreProvider.get();
        switch (this.id) {
            case 0: {
                ActivityDataSource activityDataSource = new ActivityDataSource();
                activityDataSource.databaseHolder = new ProviderRegistry(module.realm);
                // Only this branch casts module.realm to Realm; the other branches store it as it
                // is.
                activityDataSource.realm = (io.realm.Realm) module.realm;
                return activityDataSource;
            }
            case 1: {
                DataSourceHolder dataSourceHolder = new DataSourceHolder();
                dataSourceHolder.dataSource = core;
                return dataSourceHolder;
            }
            case 2: {
                DateFormatter dateFormatter = new DateFormatter();
                dateFormatter.dataSource = core;
                dateFormatter.realm = module.realm;
                return dateFormatter;
            }
            case 3: {
                NoteRepository noteRepository = new NoteRepository();
                noteRepository.realm = module.realm;
                return noteRepository;
            }
            case 4: {
                TimelineDataSource timelineDataSource = new TimelineDataSource();
                timelineDataSource.databaseHolder = new ProviderRegistry(module.realm);
                timelineDataSource.dataSource = core;
                return timelineDataSource;
            }
            case 5: {
                ActivityQueries activityQueries = new ActivityQueries();
                activityQueries.database = new ProviderRegistry(module.realm);
                return activityQueries;
            }
            case 6: {
                JournalItemBuilder journalItemBuilder = new JournalItemBuilder();
                journalItemBuilder.context = module.application;
                journalItemBuilder.dataSource = core;
                journalItemBuilder.database = new ProviderRegistry(module.realm);
                return journalItemBuilder;
            }
            case 7: {
                ShareFileCopier shareFileCopier = new ShareFileCopier();
                shareFileCopier.realm = module.realm;
                shareFileCopier.context = module.application;
                return shareFileCopier;
            }
            // Any id outside 0 to 7, negative ones included, lands here. It builds an ItemSaver
            // whose writer is the ReminderScheduler obtained for the application.
            default: {
                ItemSaver itemSaver = new ItemSaver();
                itemSaver.dataSource = core;
                itemSaver.writer = ReminderScheduler.forContext(module.application);
                return itemSaver;
            }
        }
    }
}
