package app.format;

import io.realm.Realm;

/** Repository holder handed to the statistics and list view models: the data source and the Realm. */
public class DateFormatter {
    public Object dataSource;
    public Realm realm;
}
