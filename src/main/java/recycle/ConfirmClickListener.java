/*
 * Runs a confirmed delete or restore on the captured entries, then clears the fragment's
 * selection. Mode 0 deletes through the view model; any other mode runs an async Realm
 * transaction.
 */
package recycle;

import android.content.DialogInterface;

import app.database.RealmTransaction;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
	public final int action;
	public final RecycleFragment fragment;
	public final List items;

	public ConfirmClickListener(RecycleFragment fragment, List items, int action) {
		this.action = action;
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public final void onClick(final DialogInterface di, int which) {
		final int action = this.action;
		final List items = this.items;
		final RecycleFragment fragment = this.fragment;
		switch (action) {
			case 0:
				fragment.viewModel.deleteItems(items);
				fragment.clearSelection();
				return;
			default:
			{
				final RecycleViewModel viewModel = fragment.viewModel;
				// The entries are copied into a new LinkedList before clearSelection runs, so the
				// async transaction works on its own list.
				final LinkedList list = new LinkedList(items);
				((Realm) viewModel.repository.dataSource.realm).executeTransactionAsync(new RealmTransaction(7, list));
				fragment.clearSelection();
				return;
			}
		}
	}
}
