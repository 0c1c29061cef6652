/*
 * Handles the note share dialog's buttons. Action 0 copies the shared topic package's files and
 * queues an asynchronous realm transaction that carries the package and the current title. It then
 * raises the loading flag, dismisses the dialog and logs an event. Any other action only dismisses
 * the dialog.
 */
package app.share.ui;

import android.os.Bundle;
import android.view.View;

import app.journal.support.AppSettings;

import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;

import fragment.UpdateTopicRequest;

import app.zalroto.sharing.ClearTempTransaction;

import app.zalroto.sharing.ShareFileCopier;

import presenter.ItemPresenter;

public final class NoteShareClickListener implements View.OnClickListener {

    public final int action;
    public final NoteShareFragment fragment;

    public NoteShareClickListener(NoteShareFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ItemPresenter viewModel = fragment.viewModel;
                // Without a source, nothing is imported, but the loading flag and the event are
                // still set.
                if (viewModel.source != null) {
                    ItemsTopicSharePackage item = (ItemsTopicSharePackage) viewModel.topicPackage.getValue();
                    // The package and title are read from LiveData at click time, and either is
                    // null if nothing has been posted yet.
                    String title = (String) viewModel.title.getValue();
                    ShareFileCopier shareFileCopier = viewModel.shareFileCopier;
                    shareFileCopier.copyShareFiles(item);
                    UpdateTopicRequest updateTopicRequest = new UpdateTopicRequest(title, 10, item);
                    // Mode 1 distinguishes this cleanup from the journal listener's mode 0.
                    ClearTempTransaction transaction = new ClearTempTransaction(shareFileCopier, 1);
                    shareFileCopier.realm.executeTransactionAsync(updateTopicRequest, transaction);
                }
                AppSettings.getInstance().loadingState.setValue(true);
                fragment.dismiss();

                Bundle bundle = new Bundle();
                // The event is logged after dismissal, using the analytics field set in
                // onCreateView.
                fragment.analytics.logEvent("receive_note_share", bundle);
                break;
            default:
                fragment.dismiss();
                break;
        }
    }

}
