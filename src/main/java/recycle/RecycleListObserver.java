/*
 * Reacts to two live values for RecycleFragment. Kind 0 gets the selection list and opens or
 * closes the bottom sheet. Any other kind gets a new result list and applies it to the adapter
 * through a diff.
 */
package recycle;

import androidx.lifecycle.Observer;

import app.agenda.ui.AgendaAdapter;

import calendar.DiffCallback;

import diff.DiffCalculator;
import diff.DiffOutcome;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class RecycleListObserver implements Observer {
	public final int kind;
	public final RecycleFragment fragment;

	public RecycleListObserver(RecycleFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object o) {
		final int kind = this.kind;
		final RecycleFragment fragment = this.fragment;
		switch (kind) {
			case 0:
			{
				final List list = (List) o;
				int initialState = RecycleFragment.INITIAL_STATE;
				fragment.getClass();
				// expand the action panel while entries are selected, collapse it otherwise
				if (list.size() > 0) {
					// 3 and 4 are BottomSheetBehavior's expanded and collapsed states.
					fragment.bottomSheet.setState(3);
				} else {
					fragment.bottomSheet.setState(4);
				}
				break;
			}
			default:
			{
				final List list = (List) o;
				final AgendaAdapter adapter = fragment.adapter;
				adapter.getClass();
				// Every new result set drops the current selection.
				adapter.refreshSelection(new LinkedList());
				final ArrayList items;
				// DiffCallback is given the adapter's own items list, so the diff is taken before
				// that list is cleared and refilled. Dispatch comes last, after items holds the
				// new entries.
				final DiffOutcome task = DiffCalculator.calculate(new DiffCallback((items = adapter.items), list, 4));
				items.clear();
				items.addAll(list);
				task.dispatchTo(adapter);
			}
		}
	}
}
