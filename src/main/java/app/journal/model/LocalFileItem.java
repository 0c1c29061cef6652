/*
 * Builds a file item of type 3 from a Message2 and resolves its file by name in the external
 * document folder. Equality is by key, among LocalFileItem instances only.
 */
package app.journal.model;

import android.content.Context;

import java.io.File;
import java.time.LocalDateTime;

import app.model.Message2;
import app.storage.FolderManager;
import app.util.DateUtils;

public final class LocalFileItem extends FileItem {
    public final long sizeBytes;
    public String path = "";

    public final LocalDateTime createdAt;

    public LocalFileItem(Message2 message) {
        // sender becomes the key and thread the file name that getFile uses; subject fills title
        // and path, and size and sentAt fill sizeBytes and createdAt.
        this.key = message.getSender();
        this.type = 3;
        this.fileName = message.getThread();
        this.title = message.getSubject();
        // path stays empty when subject is null, but title then holds null.
        if (message.getSubject() != null) {
            this.path = message.getSubject();
        }
        createdAt = DateUtils.toLocalDateTime(message.getSentAt());
        sizeBytes = message.getSize();
    }

    /**
     * Unlike BaseItem, returns title as stored, so a null subject comes back as null rather than
     * as an empty string.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LocalFileItem)) {
            return false;
        } else {
            final BaseItem other = (LocalFileItem) obj;

            return this.key.equals(other.key);
        }
    }

    public File getFile(Context context) {
        if(fileName == null) return null;

        // Resolves against the DocumentFolder external directory, not the media directory that
        // CachedFileItem uses; a null file name returns null above.
        return new File(FolderManager.create(context).getExternalDir(FolderManager.DocumentFolder), fileName);
    }
}
