package app.zalroto.journal.common.service.share.share_model.share_items;

/**
 * A structure item of a shared category (kept in CategoryShare.listStructureItem).
 */
public class StructureItemShare {
}
