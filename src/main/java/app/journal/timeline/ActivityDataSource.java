/*
 * Holds a provider registry and a Realm handle as public fields for the ActivitySource
 * implementation; it has no methods.
 */
package app.journal.timeline;

import io.realm.Realm;

import sources.ActivitySource;
import app.database.ProviderRegistry;

public final class ActivityDataSource implements ActivitySource {
    public ProviderRegistry databaseHolder;
    public Realm realm;
}
