/*
 * Loads a shared package off the UI thread for the receiving activity, then opens the matching
 * share screen. The kind given at construction picks the branch in every callback: 0 reads an
 * ItemsTopicSharePackage under "text" and ends in NoteShareFragment, and any other value reads a
 * JournalSharePackage under "journal" and ends in JournalShareFragment. onPreExecute shows the
 * activity's shareHolder. doInBackground reads from the view model's uri through its reader.
 * onPostExecute dismisses the holder, shows the fragment and hands the package to the view model
 * through setValue.
 */
package app.share;

import android.os.AsyncTask;

import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;
import app.zalroto.journal.features.receiver_activity.ReceiverActivity;

import app.share.ui.JournalShareFragment;
import app.share.ui.NoteShareFragment;
import helpers.TimelineHelper;

public final class ShareLoadTask extends AsyncTask<Void, Void, Object> {
    /**
     * Chooses the branch in all three callbacks: 0 means a topic package, and any other value
     * means a journal package.
     */
    public final int kind;
    public final ReceiverActivity activity;

    public ShareLoadTask(ReceiverActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Void[] voids) {
        Object result = null;
        switch (kind) {
            case 0:
                ReceiverActivity receiverActivity = this.activity;
                // Kind 0 reads only when a uri is set. With no uri the result stays null, and
                // onPostExecute still shows the note fragment and sets a null package.
                if (receiverActivity.shareViewModel.uri != null) {
                    result = (ItemsTopicSharePackage) receiverActivity.shareViewModel.reader.read(
                            receiverActivity.shareViewModel.uri,
                            ItemsTopicSharePackage.class,
                            "text"
                    );
                }
                break;
            // Other kinds make no uri check and pass uri to the reader as it is.
            default:
                receiverActivity = this.activity;
                result = (JournalSharePackage) receiverActivity.shareViewModel.reader.read(
                        receiverActivity.shareViewModel.uri,
                        JournalSharePackage.class,
                        "journal"
                );
                break;
        }
        return result;
    }

    @Override
    public final void onPreExecute() {
        // Both branches do the same work: before the background read starts, they call
        // showIfAbsent on the shareHolder with TimelineHelper's class name as the tag.
        switch (kind) {
            case 0:
                super.onPreExecute();
                ReceiverActivity receiverActivity = this.activity;
                receiverActivity.shareHolder.showIfAbsent(
                        receiverActivity.getSupportFragmentManager(),
                        TimelineHelper.class.getName()
                );
                break;
            default:
                super.onPreExecute();
                receiverActivity = this.activity;
                receiverActivity.shareHolder.showIfAbsent(
                        receiverActivity.getSupportFragmentManager(),
                        TimelineHelper.class.getName()
                );
                break;
        }
    }

    @Override
    public final void onPostExecute(Object itemsTopic) {
        // Runs on the UI thread with the read result. In each branch the holder is dismissed, the
        // fragment is shown, and only then is the package set on the view model for the fragment
        // to read.
        switch (kind) {
            case 0:
                ReceiverActivity receiverActivity = this.activity;
                super.onPostExecute((ItemsTopicSharePackage)itemsTopic);
                receiverActivity.shareHolder.dismiss();
                new NoteShareFragment().show(
                        receiverActivity.getSupportFragmentManager(),
                        NoteShareFragment.class.getName()
                );
                receiverActivity.shareViewModel.topicPackage.setValue((ItemsTopicSharePackage)itemsTopic);
                break;
            default:
                receiverActivity = this.activity;
                super.onPostExecute((JournalSharePackage)itemsTopic);
                receiverActivity.shareHolder.dismiss();
                new JournalShareFragment().show(
                        receiverActivity.getSupportFragmentManager(),
                        JournalShareFragment.class.getName()
                );
                receiverActivity.shareViewModel.journalPackage.setValue((JournalSharePackage)itemsTopic);
                break;
        }
    }
}
