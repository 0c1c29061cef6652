package sources;

/**
 * Marker interface of the entry-detail repository (app.journal.timeline.JournalItemBuilder
 * implements it; callers cast to JournalItemBuilder).
 */
public interface ItemBuilder extends repository.ItemSource, builders.ItemBuilder {
}
