/*
 * Holds a single public RealmInitializer reference and has no behaviour.
 */
package app.journal.timeline;

import app.database.RealmInitializer;

public final class DataSourceHolder {
    public RealmInitializer dataSource;

}
