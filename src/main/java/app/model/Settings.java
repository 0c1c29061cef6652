/*
 * Realm model stored as "ElementContentEntity" that holds one element's text and formatting, keyed
 * by uid and linked to its owning Workspace through topicItemEntity. Its getters and setters
 * rename the stored columns: width uses color, name uses content, mode uses order, limit uses row,
 * step uses style, offset uses style2 and margin uses textSize. A query by column name must follow
 * this mapping. Workspace.permissions is the backlink built from topicItemEntity, so setting that
 * field is what makes a Settings appear in that workspace's permissions.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass(name = "ElementContentEntity")
public class Settings implements RealmModel {
    public int color, order, row, style, style2, textSize;
    public String content, bullet;
    @PrimaryKey
    public String uid;
    public boolean heading, uppercase;
    public Workspace topicItemEntity;

    public Settings() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        // The title comes from the bullet column, which has no setter here.
        return bullet;
    }

    public int getWidth() {
        return color;
    }

    public String getName() {
        return content;
    }

    public boolean isEnabled() {
        return heading;
    }

    public boolean isVisible() {
        return uppercase;
    }

    public int getMode() {
        return order;
    }

    public int getLimit() {
        return row;
    }

    public int getStep() {
        return style;
    }

    public int getOffset() {
        return style2;
    }

    public int getMargin() {
        return textSize;
    }

    public Workspace getTheme() {
        return topicItemEntity;
    }

    public String getKey() {
        return uid;
    }

    public void setWidth(int width) {
        this.color = width;
    }

    public void setName(String name) {
        this.content = name;
    }

    public void setEnabled(boolean enabled) {
        this.heading = enabled;
    }

    public void setVisible(boolean visible) {
        this.uppercase = visible;
    }

    public void setMode(int mode) {
        this.order = mode;
    }

    public void setLimit(int limit) {
        this.row = limit;
    }

    public void setStep(int step) {
        this.style = step;
    }

    public void setOffset(int offset) {
        this.style2 = offset;
    }

    /** No alignment is stored for an element: its text starts at the line start (0). */
    public int getAlignment() {
        return 0;
    }
}
