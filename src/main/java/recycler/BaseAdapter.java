package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseViewHolder;

/**
 * Base of the app's adapters.
 * Subclasses bind in onBindViewHolder(position, holder) or in the prefetchIfNeeded hook and create
 * rows from the RecyclerView they are attached to.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public void onBindViewHolder(int position, BaseViewHolder holder) {
        prefetchIfNeeded(position, holder);
    }

    /** Bind hook called for every row bound; does nothing unless a subclass fills it. */
    public void prefetchIfNeeded(int position, BaseViewHolder holder) {
    }

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder(position, holder);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
