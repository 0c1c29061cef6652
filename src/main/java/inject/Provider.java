package inject;

/**
 * The first commit's name for javax.inject.Provider in app.timeline.TimelineViewModelFactory
 * (kept-lines limit): no members of its own. Written for this project.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
