/*
 * Acts as the positive-button handler for several confirmation dialogs, with action choosing which
 * fragment type target is cast to and which deletion branch runs. Each branch reads the current
 * selection from that fragment's adapter, passes it to a view model or repository, then clears the
 * selection in the fragment. A target whose class does not match the action fails with a
 * ClassCastException at the cast.
 */
package themepicker;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import app.sync.RealmActionConsumer;

import app.format.DateFormatter;
import b4.ItemDeleter;

import io.realm.Realm;

import app.database.BatchTransaction;

import app.ui.StatisticViewModel;

import app.attachments.FileListFragment;

import app.reminder.Tag;

import app.links.ui.LinksDialogFragment;

import q5.AttachmentsDialogFragment;

import recycle.RecycleFragment;

import settings.AppSettingFragment;

import app.journal.timeline.ItemSaver;

import tag.SmallTagDialog;
import tag.TagManagementDialog;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
	/**
	 * Selects the branch in onClick: values 0 to 7 each have their own case, and any other value
	 * falls through to the timeline branch.
	 */
	public final int action;
	public final androidx.fragment.app.Fragment target;

	public DialogClickListener(int action, androidx.fragment.app.Fragment target)
	{
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		final int action = this.action;
		final androidx.fragment.app.Fragment target = this.target;

		switch (action)
		{
			case 0:
			{
				ImagePickerDialog dialog = (ImagePickerDialog) target;
				if (dialog.adapter.query.getValue() != null)
				{
					File cover = new File((String) dialog.adapter.query.getValue());
					if (cover.exists())
					{
						cover.delete();
					}
					dialog.adapter.submitList(dialog.collectCoverImages());
					ImageButton imageButton = (ImageButton) dialog.binding4.third;
					imageButton.setVisibility(View.INVISIBLE);
				}
			}
			break;

			case 1:
			{
				SmallTagDialog dialog = (SmallTagDialog) target;
				// The single selected tag is wrapped in a one-element list, and the adapter's
				// pending selection is then reset to null.
				dialog.viewModel.deleteTags(Collections.singletonList((Tag) dialog.adapter.selection.getValue()));
				dialog.adapter.setPendingSelection(null);
			}
			break;

			case 2:
			{
				TagManagementDialog dialog = (TagManagementDialog) target;
				dialog.viewModel.deleteTags(Collections.singletonList((Tag) dialog.tagAdapter.selection.getValue()));
				dialog.tagAdapter.setPendingSelection(null);
			}
			break;

			case 3:
			{
				FileListFragment dialog = (FileListFragment) target;
				StatisticViewModel viewModel = dialog.sortViewModel;
				((List) dialog.fileAdapter.getSelection().getValue()).forEach(new ItemDeleter(viewModel.repository, 0));
				dialog.fileAdapter.setSelectedItems(new LinkedList());
			}
			break;

			case 4:
			{
				LinksDialogFragment dialog = (LinksDialogFragment) target;
				StatisticViewModel viewModel = dialog.sortViewModel;
				DateFormatter repository = viewModel.repository;
				// The selected links go to a single asynchronous Realm transaction, and
				// deleteSelected runs at once without waiting for that transaction to finish.
				repository.realm.executeTransactionAsync(new BatchTransaction(10, (List) dialog.adapter.selected.getValue()));
				dialog.deleteSelected();
			}
			break;

			case 5:
			{
				AttachmentsDialogFragment dialog = (AttachmentsDialogFragment) target;
				StatisticViewModel viewModel = dialog.sortViewModel;
				List items = (List) dialog.adapter.selectedItems.getValue();
				DateFormatter repository = viewModel.repository;
				items.forEach(new ItemDeleter(repository, 1));
				dialog.clearSelection();
			}
			break;

			case 6:
			{
				RecycleFragment dialog = (RecycleFragment) target;
				// The adapter's whole item list is copied into a new LinkedList, so the view model
				// receives its own list rather than the adapter's.
				dialog.viewModel.deleteItems(new LinkedList(dialog.adapter.items));
				dialog.clearSelection();
			}
			break;

			case 7:
			{
				AppSettingFragment dialog = (AppSettingFragment) target;
				dialog.orderViewModel.deleteTags(Collections.singletonList((Tag) dialog.tagAdapter.selection.getValue()));
				dialog.tagAdapter.setPendingSelection(null);
			}
			break;

			default:
			{
				// Each sorted agenda item first goes through RealmActionConsumer with mode 2, and
				// then the whole list is sent to one asynchronous Realm transaction before the
				// agenda items are cleared.
				TimelineFragment dialog = (TimelineFragment) target;
				int defaultValue = TimelineFragment.DEFAULT;
				List items = dialog.getSortedAgendaItems();
				ItemSaver repository = (ItemSaver) dialog.timelineViewModel.calendarRepository;
				items.forEach(new RealmActionConsumer(2, repository));
				((Realm) repository.dataSource.realm).executeTransactionAsync(new BatchTransaction(0, items));
				dialog.clearAgendaItems();
			}
			break;
		}
	}
}
