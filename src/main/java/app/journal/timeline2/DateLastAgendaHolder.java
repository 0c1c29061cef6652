/*
 * Holder for a date-last row that serves two adapters. The constructor used records the owner and
 * a viewType code, 0 for TimelineAdapter and 1 for ElementAdapter, and wires the add control to
 * onClick. onClick reads that code to know how to cast owner and which list and listener to use.
 */
package app.journal.timeline2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.listadapter.ElementAdapter;

import app.zalroto.journal.R;

import app.work.ViewFinder;

import app.journal.binding.ItemBinding;

import app.callback2.Consumer2;

import app.journal.model.BaseItem;
import app.journal.model.SpannedItem;

import app.pending.RowBase;

import androidx.recyclerview.widget.RecyclerView;
import app.recycler.BaseViewHolder;

public final class DateLastAgendaHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Typed as the base adapter so either constructor can store its adapter; onClick casts it back
     * according to viewType.
     */
    public final RecyclerView.Adapter owner;

    public final int viewType;

    public Object data;

    public DateLastAgendaHolder(ElementAdapter adapter, View view) {
        super(view);
        viewType = 1;
        this.owner = adapter;
        LinearLayout lnLineBottom = (LinearLayout) ViewFinder.find(view, R.id.lnLineBottom);
        // Each required view is checked in turn, and the first missing one aborts construction
        // with its resource name.
        if (lnLineBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                    R.id.lnLineBottom)));
        }
        RelativeLayout rlAdd = (RelativeLayout) ViewFinder.find(view, R.id.rlAdd);
        if (rlAdd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                    R.id.rlAdd)));
        }
        lnLineBottom = (LinearLayout) view;
        rlAdd = (RelativeLayout) view.findViewById(R.id.rlAdd);
        // The click lands on rlAdd itself, which is why onClick case 1 checks the clicked view's
        // id.
        rlAdd.setOnClickListener(this);
    }

    public DateLastAgendaHolder(TimelineAdapter adapter, View view) {
        super(view);
        this.viewType = 0;
        this.owner = adapter;
        ItemBinding.bind(view).addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (viewType) {
            case 0:
                Consumer2 onAddClickListener = ((TimelineAdapter) this.owner).onAddClickListener;
                if (onAddClickListener != null) {
                    // The row at this holder's adapter position in pendingItems is passed on; a
                    // null listener makes the click a no-op.
                    onAddClickListener.accept((RowBase) ((TimelineAdapter) this.owner).pendingItems.get(getAdapterPosition()));
                }
                break;
            case 1:
                if (view.getId() == R.id.rlAdd) {
                    // The item is cast to SpannedItem before it reaches onItemClick, so items at
                    // this position must be SpannedItem instances.
                    BaseItem item = (BaseItem) ((ElementAdapter) owner).items.get(getAdapterPosition());
                    Consumer2 onAddClick = ((ElementAdapter) owner).onItemClick;
                    if (onAddClick != null) {
                        onAddClick.accept((SpannedItem) item);
                    }
                }
                break;
        }
    }
}
