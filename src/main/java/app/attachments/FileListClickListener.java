/*
 * One click listener class serves the file list's sort button and its four bottom-sheet buttons,
 * and the kind value chosen by FileListFragment decides the action. Kind 0 opens the sort popup, 1
 * clears the selection, 2 asks for confirmation before deleting, 3 shares the selected files, and
 * any other value opens the send-to-note dialog. Each branch works on the fragment passed in,
 * mostly through the adapter's selection LiveData.
 */
package app.attachments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.zalroto.journal.R;



import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import androidx.appcompat.widget.PopupMenu;

import app.work.ViewFinder;

import app.journal.model.LocalFileItem;
import calendar.DialogHelper;

import themepicker.DialogClickListener;
import app.subscription.fragment.SubscriptionFragment;

public final class FileListClickListener implements View.OnClickListener {
    public final int kind;
    public final FileListFragment fragment;

    public FileListClickListener(FileListFragment holder, int n) {
        this.kind = n;
        this.fragment = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FileListFragment fragment2 = this.fragment;
        switch (kind) {
            case 0: {
                // The popup is anchored to the clicked view, so it opens next to the sort button.
                PopupMenu builder = new PopupMenu(fragment2.requireContext(), view);
                builder.getMenuInflater().inflate(R.menu.sort_menu, builder.getMenu());
                builder.show();
                // The listener is attached after show; it still receives every item click, because
                // those only happen once the user taps the menu.
                builder.setOnMenuItemClickListener(new FileActionHandler(fragment2));
                return;
            }
            case 1: {
                int n = FileListFragment.INITIAL_STATE;
                fragment2.fileAdapter.setSelectedItems(new LinkedList());
                return;
            }
            case 2: {
                int n = FileListFragment.INITIAL_STATE;
                int n2 = R.string.no;
                // The confirm button is wired to a DialogClickListener for the fragment, and the
                // resource id for the negative button's text is passed separately to DialogHelper.
                DialogHelper.show(13,
                        new AlertDialog.Builder(fragment2.requireContext())
                                .setMessage("Delete ?")
                                .setPositiveButton(R.string.yes, new DialogClickListener(3, fragment2)),
                        n2);
                return;
            }
            case 3: {
                int n = FileListFragment.INITIAL_STATE;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                ArrayList arrayList = new ArrayList();
                intent.setType("*/*");
                List list = (List) fragment2.fileAdapter.getSelection().getValue();
                // With nothing selected, the method returns before any file is copied or any
                // activity is started.
                if (list.size() == 0)
                    return;
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // The URIs are attached only after the loop has copied every selected
                        // file, and then the share intent starts.
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                        fragment2.startActivity(intent);
                        return;
                    }
                    LocalFileItem localFile = (LocalFileItem) iterator.next();
                    Context context = fragment2.getContext();
                    Context cacheContext = fragment2.getContext();
                    // Each file is first copied into cacheDir/extract, using localFile.path as a
                    // path inside that folder; for example, a path "a/b.jpg" becomes
                    // cacheDir/extract/a/b.jpg.
                    File cacheFile = new File(cacheContext.getCacheDir(), "extract");
                    File tempFile = new File(cacheFile, localFile.path);
                    File localDir = localFile.getFile(cacheContext);
                    ViewFinder.copyFile(localDir, tempFile);
                    // The URI points at the cached copy, not at the stored original.
                    Uri shareUri = FileProvider.getUriForFile(context, "app.zalroto.journal.fileprovider", tempFile);
                    arrayList.add(shareUri);
                }
            }
            default: {
                int n = FileListFragment.INITIAL_STATE;
                // The dialog gets a FileActionHandler as its dateSelectListener, and that
                // handler's onSelected sends the selection to the chosen note.
                SubscriptionFragment dialog = SubscriptionFragment.newInstance();
                dialog.show(fragment2.getParentFragmentManager(), SubscriptionFragment.class.getName());
                dialog.dateSelectListener = new FileActionHandler(fragment2);
            }
        }
    }
}
