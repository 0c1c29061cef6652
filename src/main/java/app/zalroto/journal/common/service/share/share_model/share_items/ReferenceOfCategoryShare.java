/*
 * The share-side form of a category reference: order, summary, style, type, color, the referenced
 * uid, and an optional ItemEntityShare.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

public class ReferenceOfCategoryShare  extends ShareModel {
    public String uid;
    public int order;
    public String referenceSummary;
    public int style;
    public int type;
    public int color;
    public String referenceUid;

    public ItemEntityShare itemEntityShare;
}
