/*
 * Handles clicks on the attachments dialog's sort button and action-sheet rows, choosing its
 * behaviour from the action code given at construction. Code 0 opens the sort popup, 1 clears the
 * selection, 2 asks for confirmation before deleting, and 3 shares the selected files. Any other
 * code opens SubscriptionFragment so the selection can be sent to a note. Every branch acts on the
 * same AttachmentsDialogFragment, and those that need the selection read its adapter's
 * selectedItems, so that fragment must have built its view first.
 */
package q5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.zalroto.journal.R;

import calendar.DialogHelper;



import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import androidx.appcompat.widget.PopupMenu;

import app.work.ViewFinder;

import app.journal.model.CachedFileItem;

import themepicker.DialogClickListener;

import app.subscription.fragment.SubscriptionFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code chosen by AttachmentsDialogFragment.onCreateView: 0 to 3 pick the matching case,
     * and 4 or any unknown value falls to the default branch.
     */
    public final int action;
    public final AttachmentsDialogFragment fragment;

    public ActionClickListener(AttachmentsDialogFragment attachmentsDialogFragment, int i) {
        this.action = i;
        this.fragment = attachmentsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The popup is anchored to the clicked view; its choices go to SortMenuListener,
                // which sets the sort order on the fragment's sortViewModel.
                PopupMenu calendarHolder = new PopupMenu(this.fragment.requireContext(), view);
                calendarHolder.getMenuInflater().inflate(R.menu.sort_menu, calendarHolder.getMenu());
                calendarHolder.show();
                calendarHolder.setOnMenuItemClickListener(new SortMenuListener(this.fragment));
                return;
            }
            case 1: {
                int zeroIndex = AttachmentsDialogFragment.ZERO_INDEX;
                this.fragment.clearSelection();
                return;
            }
            case 2: {
                int zeroIndex = AttachmentsDialogFragment.ZERO_INDEX;
                AttachmentsDialogFragment attachmentsDialogFragment = this.fragment;
                AlertDialog.Builder message = new AlertDialog.Builder(attachmentsDialogFragment.requireContext()).setMessage("Delete ?");
                // Only the positive button gets a handler; the DialogClickListener built with code
                // 5 receives the fragment to act on.
                message.setPositiveButton(R.string.yes, new DialogClickListener(5, attachmentsDialogFragment));
                DialogHelper.showWithNegativeButton(15, message, R.string.no);
                return;
            }
            case 3: {
                int zeroIndex = AttachmentsDialogFragment.ZERO_INDEX;
                AttachmentsDialogFragment attachmentsDialogFragment2 = this.fragment;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND_MULTIPLE");
                intent2.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                ArrayList arrayList = new ArrayList();
                // Copies the current selection into a new list so the loop below does not iterate
                // the list held by the adapter's LiveData.
                ArrayList arrayList2 = new ArrayList((Collection) attachmentsDialogFragment2.adapter.selectedItems.getValue());
                // With nothing selected no intent is built or sent, so the click has no effect.
                if (arrayList2.size() != 0) {
                    intent2.setType("image/jpeg");
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        CachedFileItem cachedFileItem = (CachedFileItem) it.next();
                        Context context = attachmentsDialogFragment2.requireContext();
                        Context context2 = attachmentsDialogFragment2.requireContext();
                        // Each file is first copied under cache/extract, using the item's path as
                        // its relative name, and the FileProvider URI is built for that copy
                        // rather than for the original; the authority string must match a declared
                        // provider or getUriForFile throws.
                        File file = new File(new File(context2.getCacheDir(), "extract"), cachedFileItem.path);
                        ViewFinder.copyFile(cachedFileItem.getFile(context2), file);
                        arrayList.add(FileProvider.getUriForFile(context, "app.zalroto.journal.fileprovider", file));
                    }
                    intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                    // All URIs share the single MIME type image/jpeg set above, whatever the files
                    // contain.
                    attachmentsDialogFragment2.startActivity(intent2);
                    return;
                }
                return;
            }
            default: {
                int zeroIndex = AttachmentsDialogFragment.ZERO_INDEX;
                AttachmentsDialogFragment attachmentsDialogFragment3 = this.fragment;
                SubscriptionFragment newInstance = SubscriptionFragment.newInstance();
                newInstance.show(attachmentsDialogFragment3.getParentFragmentManager(), SubscriptionFragment.class.getName());
                // SortMenuListener also implements DateSelectListener; its onSelected writes the
                // current selection into the picked note.
                newInstance.dateSelectListener = new SortMenuListener(attachmentsDialogFragment3);
                return;
            }
        }
    }
}
