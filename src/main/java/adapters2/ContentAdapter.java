/*
 * One RecyclerView adapter serves three kinds of list, fixed by viewType: files (0), attachment
 * items (1), and name pairs with a check glyph (2, set by the no-arg constructor). Every override
 * switches on that mode, so for each mode getItemViewType, onCreateViewHolder and onBindViewHolder
 * must agree. The first returns a layout id or 0, the second inflates from it, and the third casts
 * the holder to the class created for that mode. When built with a context, the selection field
 * holds a MutableLiveData of a list, and setSelectedItems redraws only the rows whose checked
 * state may have changed.
 */
package adapters2;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.attachments.AttachmentViewHolder;
import app.attachments.PositionConsumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import calendar.DialogHelper;
import calendar.DiffCallback;

import compat.ColorResolver;

import app.journal.binding.ItemBinding;

import app.util.DateUtils;

import app.ui.holder.ItemViewHolder;
import app.ui.holder.TextViewHolder;

import drawable.DrawableUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import app.journal.model.LocalFileItem;

import app.journal.support.AppSettings;

import recycler.BaseAdapter;
import app.recycler.BaseViewHolder;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

import pairs.NamePair;

import app.work.ViewFinder;

public final class ContentAdapter extends BaseAdapter {
    /**
     * Set once per instance; it picks the branch taken by every switch in this class.
     */
    public final int viewType;
    /**
     * Row data whose element type depends on viewType: File, LocalFileItem or NamePair. setItems
     * either replaces this reference or, in mode 1, refills the same list object, so mode 1 needs
     * a list that supports clear and addAll.
     */
    public List items;
    public int tintSelected, tintUnselected;

    public Context context;
    /**
     * Compared with File.getName() in mode 0; the row with exactly this name shows the progress
     * bar instead of the check box, and a null value matches no row.
     */
    public Object selectedName;

    /**
     * Declared as Object but cast to MutableLiveData by getSelection and by the mode 0 and 1 bind
     * code; the no-arg constructor leaves it null.
     */
    public Object selection;

    public ContentAdapter(Context context, int viewType) {
        this.viewType = viewType;
        this.items = new LinkedList<>();
        // Starts as an empty list, so contains checks and setSelectedItems find a value before any
        // selection is made.
        this.selection = new MutableLiveData(new ArrayList());
        this.context = context;
        // The two tints swap by mode: in mode 1 tintSelected is the primary color, otherwise
        // tintUnselected is. The mode-0 bind paints a checked box with tintUnselected and mode 1
        // with tintSelected, so in both modes a checked box comes out in the primary color and an
        // unchecked one transparent.
        if (viewType != 1) {
            this.tintSelected = ColorResolver.getColor(context, R.color.transparent_color);
            AppSettings.getInstance().getClass();
            this.tintUnselected = AppSettings.getPrimaryColor(context);
        } else {
            AppSettings.getInstance().getClass();
            this.tintSelected = AppSettings.getPrimaryColor(context);
            this.tintUnselected = ColorResolver.getColor(context, R.color.transparent_color);
        }
    }

    /**
     * Builds the name-pair mode (2). Context, selection and both tints keep their defaults, and
     * onCreateViewHolder later supplies the context from the inflated view.
     */
    public ContentAdapter() {
        this.viewType = 2;
        items = new ArrayList<>();
    }

    /**
     * Returns the same LiveData in every mode; the cast throws ClassCastException if selection
     * holds anything else.
     */
    public MutableLiveData getSelection() {
        switch (viewType) {
            case 0:
                return (MutableLiveData) selection;
            default:
                return (MutableLiveData) selection;
        }
    }

    /**
     * Replaces the selection and redraws only the affected rows: first each newly selected item's
     * row, then each previously selected row. Example: items [a, b, c], old selection [b], new
     * [c]: oldSelectedIndexes becomes [1], the value is set, then row 2 is refreshed and then row
     * 1. An item in both lists is refreshed twice, and an element not found in items maps to index
     * -1.
     */
    public void setSelectedItems(List selectedItems) {
        switch (viewType) {
            case 0:
                // remember the positions of the previously selected files in the full items list
                LinkedList<Integer> oldSelectedIndexes = new LinkedList<>();
                // indexOf compares with equals, so the position stored is that of the first equal
                // element.
                for (File file : (List<File>) getSelection().getValue()) {
                    oldSelectedIndexes.add(items.indexOf(file));
                }

                // call this AFTER getting indexes from selection if it uses same selection list
                getSelection().setValue(selectedItems);

                // update UI selection info for newly selected items
                selectedItems.forEach(new AdapterIndexConsumer(this, 0));

                // update UI selection info for old selected items
                oldSelectedIndexes.forEach(new AdapterIndexConsumer(this, 1));
                break;
            default:
                // remember the positions of the previously selected items in the full items list
                LinkedList<Integer> oldSelectedIndexes2 = new LinkedList<>();
                // Every non-zero mode reads the selection as LocalFileItem objects and refreshes
                // rows through PositionConsumer instead of AdapterIndexConsumer.
                for (LocalFileItem item : (List<LocalFileItem>) getSelection().getValue()) {
                    oldSelectedIndexes2.add(items.indexOf(item));
                }

                // call this AFTER getting indexes from selection if it uses same selection list
                getSelection().setValue(selectedItems);

                // update UI selection info for newly selected items
                selectedItems.forEach(new PositionConsumer(this, 0));

                // update UI selection info for old selected items
                oldSelectedIndexes2.forEach(new PositionConsumer(this, 1));
                break;
        }
    }

    /**
     * Mode 0 and the default mode swap in the new list object and redraw every row; mode 1
     * computes a DiffUtil result so only the changed rows are notified.
     */
    public void setItems(List newItems) {
        switch (viewType) {
            case 0:
                this.items = newItems;
                notifyDataSetChanged();
                break;
            case 1:
                // The diff is computed before the clear, because this.items is the same list
                // object handed to the callback and it is emptied on the next lines.
                DiffCallback itemDiffCallback = new DiffCallback(
                        this.items, newItems, 2);
                DiffResult diffResult = DiffUtil.calculateDiff(itemDiffCallback);

                // The contents are swapped before dispatchUpdatesTo, because DiffUtil expects the
                // adapter to already report the new data when the change notifications arrive.
                this.items.clear();
                this.items.addAll(newItems);

                // dispatch the computed changes to this adapter
                diffResult.dispatchUpdatesTo(this);
                break;
            default:
                this.items = newItems;
                notifyDataSetChanged();
                break;
        }
    }


    /**
     * The viewType argument is what getItemViewType returned. Mode 0 and the default mode inflate
     * it directly as a layout id; mode 1 ignores it, since getItemViewType gives 0 there, and
     * inflates the attachment layout.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // create view holder
        View itemView;
        BaseViewHolder viewHolder;
        switch (this.viewType) {
            case 0:
                itemView = DialogHelper.inflate(parent, viewType, parent, false);
                viewHolder = new FileViewHolder(this, itemView);
                break;
            case 1:
                // inflate view holder
                itemView = DialogHelper.inflate(parent, R.layout.item_view_attach_image, parent, false);
                viewHolder = new AttachmentViewHolder(this, itemView);
                break;
            default:
                // create view holder
                itemView = DialogHelper.inflate(parent, viewType, parent, false);
                // This is the only place the context is set for an adapter built with the no-arg
                // constructor.
                context = itemView.getContext();
                // missingId starts as tvTick and switches to tvBullet only when tvBullet is
                // absent, so the exception names the first required view that is missing. Example:
                // tvBullet present but tvTick absent leaves missingId at tvTick.
                int missingId = R.id.tvTick;
                // Both branches need a LinearLayout root holding tvBullet and tvTick. The
                // structure-style layout gets an ItemViewHolder over a binding of both views; any
                // other layout gets a TextViewHolder whose label is tvBullet.
                if (viewType == R.layout.item_structure_style) {
                    final LinearLayout rootView = (LinearLayout) itemView;
                    TextView tvBullet = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvBullet);
                    if (tvBullet != null) {
                        final TextView tvTick = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvTick);
                        if (tvTick != null) {

                            return new ItemViewHolder(this,
                                    new ItemBinding(rootView, rootView, tvBullet, tvTick, 0));
                        }
                    } else {
                        missingId = R.id.tvBullet;
                    }
                    // Reached only when a required child lookup returned null; the message carries
                    // the resource name of the missing ID.
                    String msg = "Missing required view with ID: ".concat(itemView.getResources().
                            getResourceName(missingId));
                    throw new NullPointerException(msg);
                } else {
                    final LinearLayout rootView = (LinearLayout) itemView;
                    TextView tvBullet = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvBullet);
                    if (tvBullet != null) {
                        TextView tvTick = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvTick);
                        if (tvTick != null) {
                            TextViewHolder viewHolder1 = new TextViewHolder(rootView);
                            viewHolder1.label = tvBullet;
                            return viewHolder1;
                        }
                    } else {
                        missingId = R.id.tvBullet;
                    }
                    String msg = "Missing required view with ID: ".concat(itemView.getResources().
                            getResourceName(missingId));
                    throw new NullPointerException(msg);
                }
        }
        // Only modes 0 and 1 reach this return, because the default branch always returns or
        // throws earlier.
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value doubles as the layout id that onCreateViewHolder inflates in mode 0
        // and in the default mode.
        switch (viewType) {
            case 0:
                return R.layout.item_file_backup;
            case 1:
                return 0;
            case 2:
                items.get(position);
                return R.layout.item_structure_style;
        }
        // Any mode other than 0, 1 and 2 reports type 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(int position, BaseViewHolder holder_tn) {
        BaseViewHolder holder;
        switch (viewType) {
            case 0:
                // A mode-0 row shows the file name, size, formatted modification date and parent
                // path, plus either a progress bar for the row named selectedName or the check
                // box.
                File item = (File) items.get(position);
                holder = (FileViewHolder) holder_tn;

                FileViewHolder fileHolder = (FileViewHolder) holder;
                // convert the long epoch to an android Date
                Date date = new Date(item.lastModified());

                ((TextView) fileHolder.binding.nameView).setText(item.getName());
                ((TextView) fileHolder.binding.dateView).setText(date.toString());
                ((TextView) fileHolder.binding.sizeView).setText(DateUtils.formatSize(item.length()));

                ((TextView) fileHolder.binding.dateView).setText(DateUtils.formatDate(DateUtils.toTimestamp(date)));


                // String.equals against a null selectedName is false, so with no name set every
                // row takes the else branch.
                if (item.getName().equals((String) selectedName)) {
                    ((TextView) fileHolder.binding.nameView).setTextColor(context.getColor(R.color.blue_50));
                    ((ProgressBar) fileHolder.binding.progressBar).setVisibility(View.VISIBLE);
                    ((ImageView) fileHolder.binding.checkView).setVisibility(View.INVISIBLE);
                    ((TextView) fileHolder.binding.pathView).setTextColor(Color.GRAY);
                    ((TextView) fileHolder.binding.pathView).setText(item.getParent()
                            .replace(Environment.getExternalStorageDirectory().getPath(), "Internal")
                            .replace("/", " > "));
                } else {
                    // For names ending in the checked suffix, the path line shows the file_errors
                    // text, and the text colors left from an earlier bind of this view are kept.
                    // Other rows show the parent path with the external storage root replaced by
                    // "Internal" and each slash by " > ": a parent of <root>/Backup becomes
                    // "Internal > Backup".
                    if (item.getName().endsWith(".mptbtemp")) {
                        ((TextView) fileHolder.binding.pathView).setText(context.getString(R.string.file_errors));
                    } else {
                        ((TextView) fileHolder.binding.pathView).setText(item.getParent()
                                .replace(Environment.getExternalStorageDirectory().getPath(), "Internal")
                                .replace("/", " > "));
                        ((TextView) fileHolder.binding.nameView).setTextColor(context.getColor(R.color.blue_50));
                        ((TextView) fileHolder.binding.pathView).setTextColor(Color.GRAY);
                    }
                    ((ProgressBar) fileHolder.binding.progressBar).setVisibility(View.GONE);
                    ((ImageView) fileHolder.binding.checkView).setVisibility(View.VISIBLE);
                }

                // List.contains relies on File.equals, which compares path names, so a selected
                // File matches a row for the same path.
                ImageView picked = (ImageView) fileHolder.binding.checkView;
                if (((List) ((MutableLiveData) selection).getValue()).contains(item)) {
                    picked.setImageDrawable(context.getDrawable(R.drawable.ic_checked_solid));
                    picked.setColorFilter(tintUnselected);
                } else {
                    picked.setImageDrawable(context.getDrawable(R.drawable.ic_uncheck_text));
                    picked.setColorFilter(tintSelected);
                }
                break;
            case 1:
                // Mode 1 rows: Glide loads the image from item1.path into field w, with the
                // attach-file drawable shown until the load finishes.
                AttachmentViewHolder holder1 = (AttachmentViewHolder) holder_tn;
                LocalFileItem item1 = (LocalFileItem) items.get(position);
                ImageView imageView = (ImageView) holder1.binding.w;

                // load image with Glide
                ((RequestBuilder) Glide.with(context).load(DrawableUtils.fromPath(item1.path))
                        .placeholder(R.drawable.ic_attach_file)).into(imageView);

                android.support.v4.media.b_2 binding = holder1.binding;
                ((TextView)binding.A).setText(DateUtils.formatSize(item1.sizeBytes));
                ((TextView)binding.x).setText(DateUtils.formatDate(item1.createdAt));
                ((TextView)binding.z).setText(item1.path);

                // exists() is checked on every bind, so field y is shown only while the file from
                // getFile(context) is absent.
                if (item1.getFile(context).exists()) {
                    ((TextView) binding.y).setVisibility(TextView.GONE);
                } else {
                    ((TextView) binding.y).setVisibility(TextView.VISIBLE);
                }


                // Matched with List.contains, which relies on the items' equals.
                if (((List)((MutableLiveData)selection).getValue()).contains(item1)) {
                    ((ImageView) binding.v).setImageDrawable(context.getDrawable(R.drawable.ic_checked_solid));
                    ((ImageView) binding.v).setColorFilter(tintSelected);
                } else {
                    ((ImageView) binding.v).setImageDrawable(context.getDrawable(R.drawable.ic_uncheck_text));
                    ((ImageView) binding.v).setColorFilter(tintUnselected);
                }
                break;
            default:
                // Default mode: each item is a NamePair. For viewType 2, getItemViewType always
                // reports the structure layout, so the ItemViewHolder branch runs.
                NamePair pair = (NamePair) items.get(position);
                if (getItemViewType(position) == R.layout.item_structure_style) {
                    ItemViewHolder holder2 = (ItemViewHolder) holder_tn;

                    // secondaryText carries the pair's label and primaryText the check glyph.
                    holder2.secondaryText.setText(pair.label);

                    // set box for every item based on selection
                    if (pair.equals((NamePair) selection)) {
                        // Only a pair equal to selection gets this glyph and tintSelected; every
                        // other pair gets the second glyph and tintUnselected.
                        holder2.primaryText.setText("\u2611");
                        holder2.primaryText.setTextColor(tintSelected);
                    } else {
                        holder2.primaryText.setText("\u2610");
                        holder2.primaryText.setTextColor(tintUnselected);
                    }
                } else {
                    ((TextViewHolder) holder_tn).label.setText((CharSequence) null);
                }
                break;
        }

    }

    /** The row-pick callback of the NamePair list (type 2: style bullets): a Consumer2 told the picked pair (calendar.SwitchClickListener). */
    public Object callback;

    /** Redraws one row (notifyItemChanged; callers pass indexOf results, so -1 when the pair is not listed). */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}

