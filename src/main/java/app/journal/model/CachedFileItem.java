/*
 * Builds a file item of type 4 from a Contact by copying the contact's values into its fields, and
 * resolves the file by name inside the media folder. Equality is by key, among CachedFileItem
 * instances only.
 */
package app.journal.model;

import android.content.Context;

import java.io.File;
import java.time.LocalDateTime;

import app.model.Contact;
import app.storage.FolderManager;
import app.util.DateUtils;

public final class CachedFileItem extends FileItem {
    public String path = "";
    public final LocalDateTime createdAt;

    public final String url;
    public final long sizeBytes;

    public CachedFileItem(Contact contact) {
        // email becomes the key that equals compares, fullName the file name that getFile
        // resolves, and phone the title.
        this.key = contact.getEmail();
        this.type = 4;
        this.fileName = contact.getFullName();
        this.title = contact.getPhone();
        // path keeps its empty default when phone is null, while title takes the null, which the
        // inherited getTitle turns into an empty string.
        if (contact.getPhone() != null) {
            this.path = contact.getPhone();
        }
        this.url = contact.getNickname();
        this.sizeBytes = contact.getVersion();

        createdAt = DateUtils.toLocalDateTime(contact.getBirthday());

    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CachedFileItem)) {
            return false;
        } else {
            final BaseItem other = (CachedFileItem) obj;

            return this.key.equals(other.key);
        }
    }

    public File getFile(Context context) {
        // A null full name from the Contact therefore makes getFile return null instead of a File.
        if(fileName == null) return null;

        return new File(FolderManager.create(context).getMediaDir(), fileName);
    }
}
