package media;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.storage.FolderManager;
import app.work.ViewFinder;
import io.realm.Realm;

/**
 * Imports a picked file into an entry: the content is copied into the documents folder under a
 * new name, and the realm records it (see AttachmentTask).
 */
public final class AttachmentStore {
    public final Context context;
    public final Realm realm;

    public AttachmentStore(Context context, Realm realm) {
        this.context = context;
        this.realm = realm;
    }

    /** The copy in the documents folder, or null when the content cannot be read. */
    public File importFile(Uri uri, String fileName) {
        File target = new File(FolderManager.create(context).getExternalDir(FolderManager.DocumentFolder), fileName);
        try {
            ViewFinder.copyToFile(context, uri, target);
            return target;
        } catch (RuntimeException e) {
            target.delete();
            return null;
        }
    }
}
