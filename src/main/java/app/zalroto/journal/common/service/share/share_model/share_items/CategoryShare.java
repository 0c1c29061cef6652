/*
 * The share-side form of a category. It holds scalar fields, an optional ItemEntityShare, and
 * starts with empty lists of structure items, groups and events.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CategoryShare extends ShareModel {
    public String uid;
    public String topicReferenceID;
    public String page;
    public String bullet;
    public int order;
    public int type;
    public int typeList;

    public ItemEntityShare itemEntityShare;
    public List<StructureItemShare> listStructureItem = new ArrayList<>();
    public List<GroupOfCategoryShare> listGroupOfCategory = new ArrayList<>();
    public List<ItemEventShare> listItemEventShare = new ArrayList<>();

    /**
     * As in ShareDocument, the file names are kept in sets, so each image or attachment name is
     * stored only once.
     */
    public Set<String> listFileImage = new HashSet<>();
    public Set<String> listFileAttach = new HashSet<>();
}
