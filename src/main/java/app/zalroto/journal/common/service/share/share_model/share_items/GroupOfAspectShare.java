/*
 * The share-side form of a group inside an aspect. It holds a bullet, summary, order, two
 * timestamps, the aspectId it records, and a list of categories that starts empty.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class GroupOfAspectShare  extends ShareModel{
    public String uid;
    public String textBullet;
    public String summary;
    public int order;
    public Date dateTimeCreated;
    public Date dateTimeStamp;
    public List<CategoryShare> listCategoryShare = new LinkedList<>();
    public String aspectId;
}
