/*
 * Factory that builds a FrameworkOpenHelper from an OpenHelperConfiguration. It keeps the
 * configuration's name and callback, replaces its context with the one stored here, and turns on
 * both the no-backup directory and data loss on recovery.
 */
package app.work;

import android.content.Context;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperConfiguration;
import app.sqlite.OpenHelperFactory;
import app.sqlite.framework.FrameworkOpenHelper;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {

    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        Context context = this.context;

        String name = configuration.name;
        OpenHelperCallback callback = configuration.callback;

        // A null or empty name throws before any helper is built, because the database file's
        // location in the no-backup directory depends on the name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory."
                    .toString());
        }
        // The two true values are read back below as useNoBackupDirectory and
        // allowDataLossOnRecovery, in that order.
        OpenHelperConfiguration configuration1 = new OpenHelperConfiguration(context, name, callback, true, true);

        FrameworkOpenHelper openHelper = new FrameworkOpenHelper(configuration1.context, configuration1.name,
                configuration1.callback, configuration1.useNoBackupDirectory, configuration1.allowDataLossOnRecovery);
        return openHelper;
    }
}
