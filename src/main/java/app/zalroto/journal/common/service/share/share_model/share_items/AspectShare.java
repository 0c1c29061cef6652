/*
 * The share-side form of an aspect: its scalar fields, a creation time, and the groups of
 * categories beneath it.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class AspectShare extends ShareModel {
    public String uid;
    public int order;
    public String summary;
    public int level;
    public int color;
    public int style;
    public Date dateTimeCreated;
    public String objectId;
    /**
     * RealmList used outside a Realm behaves as an ordinary in-memory list, and it starts empty
     * here.
     */
    public List<GroupOfAspectShare> listGroupCategory = new RealmList<>();
}
