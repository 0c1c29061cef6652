/*
 * Holds a provider registry and a Realm initializer as public fields for the SettingsSource
 * implementation, with no methods.
 */
package app.journal.timeline;

import sources.SettingsSource;
import app.database.ProviderRegistry;
import app.database.RealmInitializer;

public final class TimelineDataSource implements SettingsSource {
    public ProviderRegistry databaseHolder;
    public RealmInitializer dataSource;

}
