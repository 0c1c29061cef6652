package filters;

/**
 * The timeline's view of its current mode (TimelineViewModel.filter holds an app.mode.ViewMode,
 * which implements this): isFiltered() is true when the rows are not laid out on the day's time
 * slots, so TimelineFragment.updateAgendaDragging turns row dragging off.
 */
public interface TimelineFilter {
    boolean isFiltered();
}
