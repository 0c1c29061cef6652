package recycler;

/**
 * The app's list adapter base (recycler.BaseAdapter) under the name app.pagination.SectionAdapter
 * extends in the first commit (kept-lines limit): no members of its own. Written for this project.
 */
public abstract class BaseListAdapter extends BaseAdapter {
}
