package repository;

/**
 * The first commit's name for the journal repository (app.journal.timeline.TimelineDataSource) as app.timeline.TimelineViewModelFactory casts it; sources.SettingsSource extends it
 * (kept-lines limit). A marker: callers cast to the implementation. Written for this project.
 */
public interface SettingsSource {
}
