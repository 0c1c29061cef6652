package media;

import java.io.File;
import java.util.Date;

import app.model.Message2;
import app.model.Workspace;
import app.storage.FolderManager;
import io.realm.Realm;

/**
 * Records an imported file as a document of the entry whose uid is itemId (kind: 0 video,
 * 2 audio, 3 any other file; all are kept as documents).
 */
public final class AttachmentTask implements Realm.Transaction {
    public final AttachmentStore store;
    public final String fileName;
    public final String displayName;
    public final String itemId;
    public final int kind;

    public AttachmentTask(AttachmentStore store, String fileName, String displayName, String itemId, int kind) {
        this.store = store;
        this.fileName = fileName;
        this.displayName = displayName;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        Workspace workspace = realm.where(Workspace.class).equalTo("uid", itemId).findFirst();
        if (workspace == null) {
            return;
        }
        Message2 document = new Message2();
        document.uid = fileName;
        document.name = fileName;
        document.url = displayName != null ? displayName : fileName;
        document.directory = "Public";
        document.dateTimeCreated = new Date();
        document.fileSize = new File(FolderManager.create(store.context).getExternalDir(FolderManager.DocumentFolder), fileName).length();
        workspace.getTertiaryList().add(realm.copyToRealmOrUpdate(document));
        workspace.setArchived(true);
    }
}
