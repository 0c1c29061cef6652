/*
 * Holds one attachment row's views and routes their clicks. Taps on the card, thumbnail or name
 * open the image viewer through the adapter's click handler, while the check icon gets its own
 * SwitchClickListener built with this holder.
 */
package q5;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import media.viewer.ImageViewDialogFragment;

import library.TypedDelegate;

import calendar.SwitchClickListener;

import java.util.List;
import java.util.Timer;

import app.journal.model.CachedFileItem;

import app.recycler.BaseViewHolder;

public final class AttachmentViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final b_2 binding;

    public final AttachmentAdapter adapter;

    /**
     * The holder registers itself for three views so they all open the viewer; the check icon is
     * kept separate and never reaches onClick.
     */
    public AttachmentViewHolder(AttachmentAdapter attachmentAdapter, View view) {
        super(view);
        this.adapter = attachmentAdapter;
        b_2 viewBinding = b_2.b(view);
        this.binding = viewBinding;
        ((CardView) viewBinding.u).setOnClickListener(this);
        ((ImageView) viewBinding.w).setOnClickListener(this);
        ((TextView) viewBinding.z).setOnClickListener(this);
        ((ImageView) viewBinding.v).setOnClickListener(new SwitchClickListener(15, this));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttachmentAdapter attachmentAdapter = this.adapter;
        TypedDelegate typedDelegate = attachmentAdapter.clickHandler;
        // No viewer opens until the fragment has set clickHandler.
        if (typedDelegate != null) {
            // The tapped item comes from pendingItems at the holder's current position, while the
            // viewer's item list comes from sortViewModel.diaryEntries, with the tapped item as
            // its current item.
            CachedFileItem cachedFileItem = (CachedFileItem) attachmentAdapter.pendingItems.get(getAdapterPosition());
            // The delegate's target must be the AttachmentsDialogFragment that created it; any
            // other target fails this cast.
            AttachmentsDialogFragment attachmentsDialogFragment = (AttachmentsDialogFragment) typedDelegate.target;
            List list = (List) attachmentsDialogFragment.sortViewModel.diaryEntries.getValue();
            ImageViewDialogFragment imageViewDialogFragment = new ImageViewDialogFragment();
            imageViewDialogFragment.timer = new Timer();
            imageViewDialogFragment.items = list;
            imageViewDialogFragment.currentItem = cachedFileItem;
            imageViewDialogFragment.show(((AttachmentsDialogFragment) typedDelegate.target).getChildFragmentManager(), ImageViewDialogFragment.class.getName());
        }
    }
}
