package list;

import androidx.recyclerview.widget.DiffUtil;

/** recycler.ListAdapter under the name app/subscription's ProductAdapter extends (one adapter base, two names). */
public abstract class BaseListAdapter<T, VH extends app.recycler.BaseViewHolder> extends recycler.ListAdapter<T, VH> {
    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
