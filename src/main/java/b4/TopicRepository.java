package b4;

import android.net.Uri;

import app.work.ViewFinder;

import io.realm.Realm;

import media.AttachmentStore;
import media.AttachmentTask;

import presenter.ItemPresenter;

/**
 * Puts what was shared to the app into the topic the user picked in the share dialog
 * (calendar.SwitchClickListener kind 12, default branch): transactions run on the share view model's
 * Realm, a shared file (image) is copied into the app's documents and recorded on the topic. Reads the
 * view model when used, so it can be built while the view model is being constructed.
 */
public final class TopicRepository {
    public final ItemPresenter presenter;
    public final TransactionRunner transactionRunner;

    public TopicRepository(ItemPresenter presenter) {
        this.presenter = presenter;
        this.transactionRunner = new TransactionRunner(this);
    }

    /** Runs write transactions off the UI thread on the share view model's Realm. */
    public static final class TransactionRunner {
        public final TopicRepository repository;

        public TransactionRunner(TopicRepository repository) {
            this.repository = repository;
        }

        public void runAsync(Realm.Transaction transaction) {
            repository.presenter.source.executeTransactionAsync(transaction);
        }
    }

    /** Copies the shared content at uri and records it on the topic whose uid is topicId. */
    public void attachUri(Uri uri, String topicId) {
        AttachmentStore store = new AttachmentStore(presenter.shareFileCopier.context, presenter.source);
        String fileName = ViewFinder.newUid();
        if (store.importFile(uri, fileName) != null) {
            String displayName = ViewFinder.queryDisplayName(store.context, uri);
            transactionRunner.runAsync(new AttachmentTask(store, fileName, displayName, topicId, 3));
        }
    }
}
