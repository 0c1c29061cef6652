/*
 * Shows link items from pendingItems, one row each, and tracks a multi-selection as a list held in
 * the selected LiveData. Rows are filled in prefetchIfNeeded after the base class's own work. The
 * check icon routes taps to toggle and the row body routes them to open, both using the holder's
 * current position. toggle replaces the selection with a new list rather than editing it, and open
 * builds a view intent from the url. Both context and selected (with a list value) must be set
 * before rows are bound or tapped.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.journal.data.ItemKey;
import app.pagination.SectionAdapter;
import app.recycler.BaseViewHolder;
import app.zalroto.journal.R;

/**
 * The saved links, one row each: title, url and date, with a check icon for the selection held in
 * selected. Tapping a row opens its url.
 */
public final class LinkAdapter extends SectionAdapter {
    public MutableLiveData selected;
    public Context context;

    /** One link row (item_news_element). */
    public static final class LinkViewHolder extends BaseViewHolder {
        public final ImageView check;
        public final TextView title;
        public final TextView link;
        public final TextView created;

        public LinkViewHolder(LinkAdapter adapter, View view) {
            super(view);
            this.check = view.findViewById(R.id.imCheck);
            this.title = view.findViewById(R.id.tvTitle);
            this.link = view.findViewById(R.id.tvLink);
            this.created = view.findViewById(R.id.tvDtCreated);
            // The position is read when the tap happens, not at bind time, so it follows later
            // inserts and removals. It is -1 while the row is not bound, and toggle and open
            // reject that value.
            this.check.setOnClickListener(v -> adapter.toggle(getAdapterPosition()));
            view.setOnClickListener(v -> adapter.open(getAdapterPosition()));
        }
    }

    @Override
    public final int getItemCount() {
        return this.pendingItems.size();
    }

    @Override
    public final void prefetchIfNeeded(int position, BaseViewHolder holder) {
        super.prefetchIfNeeded(position, holder);
        LinkViewHolder row = (LinkViewHolder) holder;
        ItemKey item = (ItemKey) this.pendingItems.get(position);
        row.title.setText(item.summary);
        row.link.setText(item.url);
        // A null date shows as empty text. Otherwise it shows as two-digit day and month, a
        // four-digit year and 24-hour time.
        row.created.setText(item.createdAt == null ? "" : item.createdAt.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
        // Membership uses the items' equals, so an equal item from a reload still shows as
        // checked. The LiveData value must already be a list, or this line fails.
        boolean checked = ((List) this.selected.getValue()).contains(item);
        row.check.setImageResource(checked ? R.drawable.ic_checked_solid : R.drawable.ic_uncheck_text);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new LinkViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_element, parent, false));
    }

    /** Adds or removes the row's link from the selection and redraws the row. */
    public final void toggle(int position) {
        if (position < 0 || position >= this.pendingItems.size()) {
            return;
        }
        Object item = this.pendingItems.get(position);
        // A fresh copy is posted, so observers get a new list object and the old value is left
        // untouched. The item is added only when removing it found nothing, which makes the tap a
        // toggle: a selection holding the item loses it, and one without it gains it.
        List list = new ArrayList((List) this.selected.getValue());
        if (!list.remove(item)) {
            list.add(item);
        }
        // setValue must run on the main thread, which holds here because toggle is reached from a
        // click.
        this.selected.setValue(list);
        notifyItemChanged(position);
    }

    /** Opens the row's url in a browser. */
    public final void open(int position) {
        if (position < 0 || position >= this.pendingItems.size()) {
            return;
        }
        String url = ((ItemKey) this.pendingItems.get(position)).url;
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.contains("://") ? url : "http://" + url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // When no installed app can handle the intent, the url is shown in a short toast
            // instead of the app crashing.
            android.widget.Toast.makeText(this.context, url, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
