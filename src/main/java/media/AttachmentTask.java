package media;

import java.io.File;
import java.util.Date;

import app.model.Contact;
import app.model.Message2;
import app.model.Workspace;
import app.storage.FolderManager;
import io.realm.Realm;

/**
 * Records an imported file in the entry whose uid is itemId (kind: 0 video, 2 audio, 3 any other
 * file). Any other file is kept as a document; video and audio are media of the entry as images
 * are: the file moves to the media folder and its url starts with "video" or "audio", which is how
 * the media viewer (MediaPagerAdapter) picks their pages.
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
        FolderManager folders = FolderManager.create(store.context);
        File file = new File(folders.getExternalDir(FolderManager.DocumentFolder), fileName);
        if (kind == 0 || kind == 2) {
            File media = new File(folders.getMediaDir(), fileName);
            file.renameTo(media);
            Contact item = new Contact();
            item.uid = fileName;
            item.name = fileName;
            item.type = displayName != null ? displayName : fileName;
            item.url = kind == 0 ? "video" : "audio";
            item.directory = "Public";
            item.dateTimeCreated = new Date();
            item.fileSize = media.length();
            workspace.getSecondaryList().add(realm.copyToRealmOrUpdate(item));
        } else {
            Message2 document = new Message2();
            document.uid = fileName;
            document.name = fileName;
            document.url = displayName != null ? displayName : fileName;
            document.directory = "Public";
            document.dateTimeCreated = new Date();
            document.fileSize = file.length();
            workspace.getTertiaryList().add(realm.copyToRealmOrUpdate(document));
        }
        workspace.setArchived(true);
    }
}
