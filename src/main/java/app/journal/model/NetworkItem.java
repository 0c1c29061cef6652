/*
 * A file item with no constructor of its own: callers set title, key, fileName and details
 * directly. Equality is by key, among NetworkItem instances only.
 */
package app.journal.model;

import app.journal.data.ItemKey;

public final class NetworkItem extends FileItem {

    public ItemKey details;
    @Override
    public String getTitle() {
        // Returns title as stored, so a title set to null stays null, unlike BaseItem.getTitle.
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
        } else if (!(obj instanceof NetworkItem)) {
            return false;
        } else {
            final BaseItem other = (NetworkItem) obj;

            return this.key.equals(other.key);
        }
    }
}
