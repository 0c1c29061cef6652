/*
 * A ShareDocument carrying a uid, a creation timestamp and an ordered list of TopicItemShare
 * entries. Besides the bean-style accessors, it offers a static factory that hands the building of
 * a full share for a Reminder to AppPreferences.
 */
package app.zalroto.journal.common.service.share.share_model.share_package;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;

import java.util.Date;
import java.util.LinkedList;

import app.model.Reminder;

import preferences.AppPreferences;

public class JournalSharePackage extends ShareDocument {

    public Date dateTimeCreated;
    public String uid;
    public LinkedList<TopicItemShare> listTopicItem;

    public JournalSharePackage() {
        this.listTopicItem = new LinkedList<>();
    }

    /**
     * Creates the AppPreferences singleton first if it is still null, so AppPreferences.instance
     * is non-null before createShare runs; the returned package comes entirely from createShare,
     * called with an empty string as its second argument.
     */
    public static JournalSharePackage createTagShareFull(Reminder reminder) {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(12);
        }
        return AppPreferences.createShare(reminder, "");
    }

    public void addItemTopic(TopicItemShare item) {
        listTopicItem.add(item);
    }

    public Date getDateTimeCreated() {
        return dateTimeCreated;
    }

    public LinkedList<TopicItemShare> getListTopicItem() {
        return listTopicItem;
    }

    public String getUid() {
        return uid;
    }

    public void setDateTimeCreated(Date dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
