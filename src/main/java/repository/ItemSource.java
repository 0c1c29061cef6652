package repository;

/**
 * The first commit's name for the entry-detail repository (app.journal.timeline.JournalItemBuilder) as app/timeline's view models hold it; sources.ItemBuilder extends it
 * (kept-lines limit). A marker: callers cast to the implementation. Written for this project.
 */
public interface ItemSource {
}
