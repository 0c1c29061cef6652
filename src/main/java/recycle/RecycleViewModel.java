/*
 * Holds the recycle screen's observed results and its repository, and deletes entries through an
 * async Realm transaction.
 */
package recycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import app.database.RealmChangeHandler;
import app.database.RealmInitializer;

import app.journal.timeline.DataSourceHolder;

import io.realm.Realm;

import java.util.List;

public final class RecycleViewModel extends ViewModel {
	public c0_2 results;
	public DataSourceHolder repository;

	public final void deleteItems(final List list) {
		final RealmInitializer dataSource = this.repository.dataSource;
		dataSource.getClass();
		// repository must be set, or a NullPointerException is thrown before the try. Only
		// failures while creating or submitting the transaction are caught and printed; the
		// transaction body runs later on Realm's background thread.
		try {
			final RealmChangeHandler realmChangeHandler = new RealmChangeHandler(dataSource, list, 1);
			((Realm) dataSource.realm).executeTransactionAsync(realmChangeHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
