/*
 * The share-side form of a group inside a category. It holds a bullet, summary, order, creation
 * time, categoryEntityId, and a list of references that starts empty.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class GroupOfCategoryShare  extends ShareModel{
    public String uid;
    public String textBullet;
    public String summary;
    public int order;
    public Date dateTimeCreated;
    public List<ReferenceOfCategoryShare> listReference = new LinkedList<>();
    public String categoryEntityId;
}
