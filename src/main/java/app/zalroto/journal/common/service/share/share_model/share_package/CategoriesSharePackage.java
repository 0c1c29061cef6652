/*
 * A ShareDocument holding an ordered list of CategoryShare entries and a creation timestamp;
 * callers append entries one at a time with addItemTopic and read them back through
 * getListCategories.
 */
package app.zalroto.journal.common.service.share.share_model.share_package;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_items.CategoryShare;

import java.util.Date;
import java.util.LinkedList;

public class CategoriesSharePackage extends ShareDocument {

    private Date dateTimeCreated;
    private LinkedList<CategoryShare> listCategories;

    public CategoriesSharePackage() {
        this.listCategories = new LinkedList<>();
    }

    public void addItemTopic(CategoryShare item) {
        listCategories.add(item);
    }

    public Date getDateTimeCreated() {
        return dateTimeCreated;
    }


    /**
     * Returns the internal list itself rather than a copy, so any change the caller makes alters
     * this package's contents.
     */
    public LinkedList<CategoryShare> getListCategories() {
        return listCategories;
    }

    public void setDateTimeCreated(Date dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

}
