/*
 * Describes one shared file, built either from a Message2 (an attachment) or from a Contact (an
 * image). Each constructor copies the source's getters into the public fields.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.model.Contact;
import app.model.Message2;

public class FileShare {
    public String uid;
    public String fileName;
    public String type;
    public String url;
    public long fileSize;

    /**
     * This constructor never sets type, so the field stays null for files built from a Message2.
     */
    public FileShare(Message2 attachFile) {
        this.uid = attachFile.getSender();
        this.fileName = attachFile.getSubject();
        this.fileSize = attachFile.getSize();
        this.url = attachFile.getThread();

    }

    /**
     * This is the only constructor that fills all five fields, including type.
     */
    public FileShare(Contact attachImage) {
        this.uid = attachImage.getEmail();
        this.fileName = attachImage.getPhone();
        this.fileSize = attachImage.getVersion();
        this.type = attachImage.getNickname();
        this.url = attachImage.getFullName();
    }
}
