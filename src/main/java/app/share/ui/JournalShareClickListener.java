/*
 * Handles the journal share dialog's buttons. Action 0 imports the shared journal package. Any
 * other action only dismisses the dialog. An import copies the package's files, queues an
 * asynchronous realm transaction with a cleanup callback, raises the global loading flag, logs an
 * analytics event and dismisses the dialog.
 */
package app.share.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.journal.support.AppSettings;

import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;

import library.TypedDelegate;

import app.zalroto.sharing.ClearTempTransaction;

import app.zalroto.sharing.ShareFileCopier;

import presenter.ItemPresenter;

public final class JournalShareClickListener implements View.OnClickListener {

    public final int action;
    public final JournalShareFragment fragment;

    public JournalShareClickListener(JournalShareFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            /*
             * receive
             */
            case 0:
                ItemPresenter viewModel = fragment.viewModel;
                // Without a source, the copy and the transaction are skipped. The loading flag,
                // the event and the dismissal still happen.
                if (viewModel.source != null) {
                    LiveData journalLiveData = viewModel.journalPackage;
                    if (journalLiveData != null) {
                        JournalSharePackage shareJournal = (JournalSharePackage) journalLiveData.getValue();
                        ShareFileCopier shareFileCopier = viewModel.shareFileCopier;
                        // The files are copied synchronously, before the asynchronous transaction
                        // is queued.
                        shareFileCopier.copyShareFiles(shareJournal);

                        TypedDelegate journalRequest = new TypedDelegate(11, shareJournal);
                        ClearTempTransaction cleanTransaction = new ClearTempTransaction(shareFileCopier, 0);
                        // The ClearTempTransaction, built on the same copier with mode 0, is
                        // passed as the transaction's second argument.
                        shareFileCopier.realm.executeTransactionAsync(journalRequest, cleanTransaction);
                    }
                }

                // The loading flag is raised on every receive click, whether or not anything was
                // imported.
                AppSettings.getInstance().loadingState.setValue(true);
                Bundle bundle = new Bundle();
                fragment.analytics.logEvent("receive_journal_share", bundle);
                fragment.dismiss();
                break;
            /*
             * cancel
             */
            default:
                fragment.dismiss();
                break;
        }
    }

}
