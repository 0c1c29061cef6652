package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseViewHolder;

/**
 * Base of the app's diffing adapters: the same binding and creation forms as {@link BaseAdapter},
 * over androidx ListAdapter.
 */
public abstract class ListAdapter<T, VH extends BaseViewHolder> extends androidx.recyclerview.widget.ListAdapter<T, VH> {

    public ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void onBindViewHolder(int position, VH holder) {
        prefetchIfNeeded(position, holder);
    }

    /** Bind hook called for every row bound; does nothing unless a subclass fills it. */
    public void prefetchIfNeeded(int position, VH holder) {
    }

    public abstract VH onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(position, holder);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /** Public for the rows' click listeners (calendar.SwitchClickListener reads rows by position). */
    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    /** name bridge: the first commit's obfuscated submitList. */
    public void n(java.util.List<T> list) { submitList(list); }
}
