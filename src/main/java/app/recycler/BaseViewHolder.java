package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list rows (imported as recycler., v1., list. and app.recycler.BaseViewHolder).
 * The adapters use layout ids as view types, so a holder's layout is getItemViewType().
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
