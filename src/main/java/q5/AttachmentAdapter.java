/*
 * Lists attachment files as RecyclerView rows and holds the selection state shared with the
 * attachments dialog. Rows are bound in prefetchIfNeeded from pendingItems, and each row's check
 * icon shows whether its item is in selectedItems. The fragment fills in the colours, context and
 * selection before attaching the adapter.
 */
package q5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.b_2;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import library.TypedDelegate;

import app.util.DateUtils;

import calendar.DialogHelper;

import java.io.File;
import java.util.List;

import app.journal.model.CachedFileItem;

import app.recycler.BaseViewHolder;

import app.pagination.SectionAdapter;

public final class AttachmentAdapter extends SectionAdapter {
    public int checkedColor;
    public Context context;
    /**
     * Set by the fragment; AttachmentViewHolder ignores row clicks while it is null.
     */
    public TypedDelegate clickHandler;
    /**
     * Holds a List of CachedFileItem and must hold a non-null list before any row binds, since
     * binding calls contains on it.
     */
    public MutableLiveData selectedItems;
    public int uncheckedColor;

    @Override
    public final int getItemCount() {
        // Row count comes from pendingItems, the same list used for binding and for click lookup.
        return this.pendingItems.size();
    }

    /**
     * Binds row i: Glide loads the thumbnail from the item's file, scaled to 100 by 100 pixels
     * with a placeholder while loading, and then the path, formatted size and creation date are
     * written.
     */
    @Override
    public final void prefetchIfNeeded(int i, BaseViewHolder baseViewHolder) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) baseViewHolder;
        super.prefetchIfNeeded(i, attachmentViewHolder);
        CachedFileItem cachedFileItem = (CachedFileItem) this.pendingItems.get(i);
        b_2 binding = attachmentViewHolder.binding;
        ImageView imageView = (ImageView) binding.w;
        Context context = this.context;
        RequestManager requestManager = Glide.with(context);
        File file = cachedFileItem.getFile(context);
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        requestBuilder = requestBuilder.load(file);
        ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(R.drawable.ic_image_placeholder)).override(100, 100)).into(imageView);
        ((TextView) binding.z).setText(cachedFileItem.path);
        ((TextView) binding.A).setText(DateUtils.formatSize(cachedFileItem.sizeBytes));
        ((TextView) binding.x).setText(DateUtils.formatDate(cachedFileItem.createdAt));
        // Selected rows get the solid check icon tinted with the primary colour, and others get
        // the outline icon with the transparent colour, so a row's mark changes only when it is
        // rebound.
        if (((List) this.selectedItems.getValue()).contains(cachedFileItem)) {
            ((ImageView) binding.v).setImageDrawable(context.getDrawable(R.drawable.ic_checked_solid));
            ((ImageView) binding.v).setColorFilter(this.checkedColor);
            return;
        }
        ((ImageView) binding.v).setImageDrawable(context.getDrawable(R.drawable.ic_uncheck_text));
        ((ImageView) binding.v).setColorFilter(this.uncheckedColor);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        return new AttachmentViewHolder(this, DialogHelper.inflate(recyclerView, R.layout.item_view_attach_image, recyclerView, false));
    }
}
