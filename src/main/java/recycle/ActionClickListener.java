/*
 * Handles clicks on the recycle screen's action controls, and the action code fixed at
 * construction picks what happens. Code 0 clears the fragment's selection at once. Codes 1 and 2
 * ask for confirmation before deleting or restoring the selected entries, and any other code asks
 * before emptying everything. Each dialog is built on the fragment's context and passed to
 * DialogHelper.show with Yes/No labels; the work itself happens in the positive-button listener.
 */
package recycle;

import android.app.AlertDialog;
import android.view.View;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import java.util.List;

import themepicker.DialogClickListener;

public final class ActionClickListener implements View.OnClickListener {
	/**
	 * Action code: 0 clears, 1 deletes, 2 restores and any other value empties all.
	 * RecycleFragment sets up codes 0 to 3.
	 */
	public final int action;
	public final RecycleFragment fragment;

	public ActionClickListener(RecycleFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		final int action = this.action;
		final RecycleFragment fragment = this.fragment;
		switch (action) {
			case 0:
			{
				int initialState = RecycleFragment.INITIAL_STATE;
				fragment.clearSelection();
				break;
			}
			case 1:
			{
				// The selection is read when the dialog is built, so Yes acts on the entries
				// selected at that moment. Mode 0 of the confirm listener routes them to deletion.
				final List list = (List) fragment.adapter.selectedEntries.d();
				final String message = "Delete ?";
				final int actionCode = 17;
				final int yesButtonId = R.string.yes;
				final int noButtonId = R.string.no;
				final AlertDialog.Builder positiveButton = new AlertDialog.Builder(fragment.requireContext()).setMessage(message).setPositiveButton(yesButtonId, new ConfirmClickListener(fragment, list, 0));
				DialogHelper.show(actionCode, positiveButton, noButtonId);
				break;
			}
			case 2:
			{
				final List list = (List) fragment.adapter.selectedEntries.d();
				final String message = "Restore ?";
				final int actionCode = 18;
				final int yesButtonId = R.string.yes;
				final int noButtonId = R.string.no;
				// Built like the delete dialog, but mode 1 of the confirm listener runs the
				// restore transaction.
				final AlertDialog.Builder positiveButton = new AlertDialog.Builder(fragment.requireContext()).setMessage(message).setPositiveButton(yesButtonId, new ConfirmClickListener(fragment, list, 1));
				DialogHelper.show(actionCode, positiveButton, noButtonId);
				break;
			}
			default:
			{
				int initialState = RecycleFragment.INITIAL_STATE;
				fragment.getClass();
				final String message = "Empty all ?";
				final int actionCode = 16;
				final int yesButtonId = R.string.yes;
				final int noButtonId = R.string.no;
				final AlertDialog.Builder positiveButton = new AlertDialog.Builder(fragment.requireContext()).setMessage(message).setPositiveButton(yesButtonId, new DialogClickListener(6, fragment));
				DialogHelper.show(actionCode, positiveButton, noButtonId);
			}
		}
	}
}
