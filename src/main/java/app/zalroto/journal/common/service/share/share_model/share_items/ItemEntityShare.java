/*
 * An empty share model; CategoryShare, ItemEventShare and ReferenceOfCategoryShare each hold a
 * field of this type.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

public class ItemEntityShare  extends ShareModel{
}
