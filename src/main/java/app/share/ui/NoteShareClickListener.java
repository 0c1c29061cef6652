package app.share.ui;

import android.os.Bundle;
import android.view.View;

import app.journal.support.AppPreferences;

import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;

import fragment.UpdateTopicRequest;

import app.zalroto.sharing.ClearTempTransaction;

import app.zalroto.sharing.ShareFileCopier;

import viewmodel.ItemPresenter;

/**
 * Action 0 imports the shared topic and logs "receive_note_share". Any other value only calls
 * fragment.W().
 */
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
                // With no source there is nothing to import, but the loading flag, W() and the
                // analytics event still run.
                if (viewModel.source != null) {
                    ItemsTopicSharePackage item = (ItemsTopicSharePackage) viewModel.topicPackage.d();
                    String title = (String) viewModel.title.d();
                    ShareFileCopier shareFileCopier = viewModel.shareFileCopier;
                    // The share files are copied before the update request and the cleanup
                    // transaction are handed to realm.G.
                    shareFileCopier.copyShareFiles(item);
                    UpdateTopicRequest updateTopicRequest = new UpdateTopicRequest(title, 10, item);
                    ClearTempTransaction transaction = new ClearTempTransaction(shareFileCopier, 1);
                    shareFileCopier.realm.G(updateTopicRequest, transaction);
                }
                // The loading flag is set before W() is called on the fragment.
                AppPreferences.getInstance().loadingState.j(true);
                fragment.W();

                Bundle bundle = new Bundle();
                fragment.analytics.a("receive_note_share", bundle);
                break;
            default:
                fragment.W();
                break;
        }
    }

}
