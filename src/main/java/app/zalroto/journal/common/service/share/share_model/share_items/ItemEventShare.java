/*
 * The share-side form of an event, with its start given both as a string and as a Date, plus an
 * optional ItemEntityShare.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

import java.util.Date;

public class ItemEventShare  extends ShareModel{
    public String uid;
    public String dtStartValue;
    public int order;
    public int style;
    public int color;
    public Date dateTimeStart;
    public ItemEntityShare itemEntityShare;
}
