/*
 * A ShareDocument collecting GroupOfAspectShare entries in insertion order, plus a creation
 * timestamp. The constructor starts an empty list that add appends to, and getListGroupOfAspect
 * hands out that same list rather than a copy.
 */
package app.zalroto.journal.common.service.share.share_model.share_package;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_items.GroupOfAspectShare;

import java.util.Date;
import java.util.LinkedList;

public class GroupOfAspectSharePackage extends ShareDocument {

    /**
     * Null until setDateTimeCreated is called; the constructor only creates the list.
     */
    private Date dateTimeCreated;
    private LinkedList<GroupOfAspectShare> listGroupOfAspect;

    public GroupOfAspectSharePackage() {
        this.listGroupOfAspect = new LinkedList<>();
    }

    public void add(GroupOfAspectShare item) {
        listGroupOfAspect.add(item);
    }

    public Date getDateTimeCreated() {
        return dateTimeCreated;
    }


    public LinkedList<GroupOfAspectShare> getListGroupOfAspect() {
        return listGroupOfAspect;
    }

    public void setDateTimeCreated(Date dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

}
