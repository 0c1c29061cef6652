/*
 * A ShareDocument bundling TopicItemShare entries, appended in order through addItemTopic, with a
 * creation timestamp that stays null until it is set.
 */
package app.zalroto.journal.common.service.share.share_model.share_package;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;

import java.util.Date;
import java.util.LinkedList;

public class ItemsTopicSharePackage extends ShareDocument {

    private Date dateTimeCreated;
    private LinkedList<TopicItemShare> listTopicItem;

    public ItemsTopicSharePackage() {
        this.listTopicItem = new LinkedList<>();
    }

    public void addItemTopic(TopicItemShare item) {
        listTopicItem.add(item);
    }

    public Date getDateTimeCreated() {
        return dateTimeCreated;
    }

    /**
     * Hands back the backing list, so appends made through it and through addItemTopic land in the
     * same sequence.
     */
    public LinkedList<TopicItemShare> getListTopicItem() {
        return listTopicItem;
    }

    public void setDateTimeCreated(Date dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

}
