/*
 * Row holder for the file list: the constructor registers click listeners on views of the b_2
 * binding, and onClick opens the tapped row's file in an outside viewer app. The adapter's
 * selectedName field, which FileListFragment sets to a MultiTargetHandler whose target is cast
 * back to FileListFragment, supplies the Context used for every step; while that field is null,
 * clicks do nothing.
 */
package app.attachments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import java.io.File;

import app.json.MultiTargetHandler;
import app.journal.model.LocalFileItem;
import app.work.ViewFinder;
import calendar.SwitchClickListener;

import adapters2.ContentAdapter;

import app.recycler.BaseViewHolder;

public final class AttachmentViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final ContentAdapter adapter;
    public final b_2 binding;

    public AttachmentViewHolder(ContentAdapter tag, View view) {
        super(view);
        this.adapter = tag;
        this.binding = b_2.b(view);
        ((CardView) binding.u).setOnClickListener(this);
        ((ImageView) binding.w).setOnClickListener(this);
        ((TextView) binding.z).setOnClickListener(this);
        ((ImageView) binding.v).setOnClickListener(new SwitchClickListener(14, this));
    }

    @Override
    public final void onClick(View view) {
        ContentAdapter tag = this.adapter;
        MultiTargetHandler holder = (MultiTargetHandler) tag.selectedName;
        if (holder != null) {
            // getAdapterPosition picks the bound row, and the list element is cast to
            // LocalFileItem, so the adapter's items must be of that type whenever this handler is
            // set.
            LocalFileItem localFile = (LocalFileItem) tag.items.get(getAdapterPosition());
            File file = ViewFinder.getItemFile(((FileListFragment) holder.target).requireContext(), localFile);
            // The file is exposed as a content URI through FileProvider; the authority string must
            // match a provider declared for the app, or getUriForFile fails.
            Uri uri = FileProvider.getUriForFile(((FileListFragment) holder.target).requireContext(), "app.zalroto.journal.fileprovider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            // The MIME type comes from the content resolver for that URI, so only apps that accept
            // the type are offered.
            intent.setDataAndType(uri, ((FileListFragment) holder.target).requireContext().getContentResolver().getType(uri));
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI.
            intent.addFlags(1);
            try {
                ((FileListFragment) holder.target).requireContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can view this file type; the click does nothing.
            }
        }
    }
}
