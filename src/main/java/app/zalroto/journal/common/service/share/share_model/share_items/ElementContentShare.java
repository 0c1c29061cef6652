/*
 * A plain carrier for one content element, built from a Settings object. The constructor copies
 * each Settings value into a field with a different name. Getters and setters exist for only part
 * of the fields; the rest (isHeading, isUppercase, bullet, textSize, style2) are reached through
 * their public fields.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.model.Settings;

public class ElementContentShare {
    public String uid;
    public String content;
    public int order;
    public int style;
    public boolean isHeading;
    public boolean isUppercase;
    public int color;
    public int row;
    public String bullet;
    public int textSize;
    public int style2;

    /**
     * The copy goes by this fixed pairing, not by matching names: key→uid, name→content,
     * mode→order, step→style, width→color, limit→row, margin→textSize, offset→style2,
     * enabled→isHeading, visible→isUppercase, title→bullet.
     */
    public ElementContentShare(Settings element) {
        this.uid = element.getKey();
        this.content = element.getName();
        this.order = element.getMode();
        this.style = element.getStep();
        this.color = element.getWidth();
        this.row = element.getLimit();
        this.textSize = element.getMargin();
        this.style2 = element.getOffset();
        this.isHeading = element.isEnabled();
        this.isUppercase = element.isVisible();
        this.bullet = element.getTitle();
    }

    public int getColor() {
        return this.color;
    }

    public String getContent() {
        return this.content;
    }

    public int getOrder() {
        return this.order;
    }

    public int getRow() {
        return this.row;
    }

    public int getStyle() {
        return this.style;
    }

    public String getUid() {
        return this.uid;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
