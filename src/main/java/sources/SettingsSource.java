package sources;

/**
 * The journal (tag) repository handed to the view models; its one implementation is
 * app.journal.timeline.TimelineDataSource, which callers cast to.
 */
public interface SettingsSource extends repository.SettingsSource { // (A1) also the first commit's repository.SettingsSource
}
