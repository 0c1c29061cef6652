/*
 * A ShareDocument carrying one AspectShare and a creation timestamp, filled through plain setters;
 * the no-argument constructor leaves both fields null until they are set.
 */
package app.zalroto.journal.common.service.share.share_model.share_package;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_items.AspectShare;

import java.util.Date;

public class AspectSharePackage extends ShareDocument {
    private AspectShare aspectShare;
    /**
     * No constructor sets this field, so getDateTimeCreated returns null until setDateTimeCreated
     * is called.
     */
    private Date dateTimeCreated;
    public AspectSharePackage() {}

    public AspectShare getAspectShare() {
        return aspectShare;
    }

    public Date getDateTimeCreated() {
        return dateTimeCreated;
    }

    public void setAspectShare(AspectShare aspectShare) {
        this.aspectShare = aspectShare;
    }

    public void setDateTimeCreated(Date dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }
}
