package supply;

/**
 * The first commit's name for javax.inject.Provider as app.timeline.TimelineViewModelFactory
 * implements and takes it (kept-lines limit): no members of its own. Written for this project.
 */
public interface Supplier2<T> extends inject.Provider<T> {
}
