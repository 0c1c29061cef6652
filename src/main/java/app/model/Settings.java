package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

/**
 * Every field is public. Only width, name, enabled, visible, mode, limit, step and offset have
 * setters.
 */
public class Settings implements RealmModel {
    /**
     * Title, key, margin and theme can be written only through the public fields, since this class
     * has no setters for them.
     */
    public int width, mode, limit, step, offset, margin;
    public String name, key, title;
    public boolean enabled, visible;
    /**
     * Theme points at a whole Workspace object, not at a plain value.
     */
    public Workspace theme;

    public Settings() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getMode() {
        return mode;
    }

    public int getLimit() {
        return limit;
    }

    public int getStep() {
        return step;
    }

    public int getOffset() {
        return offset;
    }

    public int getMargin() {
        return margin;
    }

    public Workspace getTheme() {
        return theme;
    }

    public String getKey() {
        return key;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
