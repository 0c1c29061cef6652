/*
 * Base for list items. Each item carries a title, key and file name that start as empty strings,
 * plus a type code and a selection flag. Two items compare equal when their keys match.
 */
package app.journal.model;

public abstract class BaseItem {
    public String title = "";
    public String key = "";
    public String fileName = "";

    public int type;
    public boolean isSelected;
    public String getNumbering() {
        return "";
    }
    public String getTitle() {
        // Maps a null title to an empty string; setTitle itself accepts null.
        return title == null ? "" : title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getKey() {
        return key;
    }
    public String getFileName() {
        return fileName;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BaseItem)) {
            return false;
        } else {
            BaseItem other = (BaseItem) obj;
            // Compares keys only, so key must be non-null on the receiver. For subclasses that
            // keep this method, such as PlainItem, any BaseItem with the same key is equal.
            return this.key.equals(other.getKey());
        }
    }
}
