/*
 * Binds a mixed list of journal items to a RecyclerView, choosing a layout per item and filling
 * each row from that item's fields. getItemViewType maps each item to a layout resource id that
 * doubles as the view type, onCreateViewHolder inflates that layout and builds the matching
 * holder, and onBindViewHolder fills it from the item and from the selected and checked lists.
 * Selection and check state live in two MutableLiveData lists that binding reads directly, so both
 * must hold a List before any row that uses them is bound. replaceItems swaps the selection and
 * notifies the affected positions, and the forwarding members at the end pass straight through to
 * replaceItems, notifyItemChanged and notifyItemMoved.
 */
package app.listadapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.work.ViewFinder;

import app.journal.binding.DetailBinding;
import app.journal.binding.HourBinding;
import app.journal.binding.MultiLayoutBinding;
import app.journal.detail.EntryCastFunction;
import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;
import app.journal.model.PlainItem;
import app.journal.model.SpannedItem;
import app.journal.model.TaggedItem;
import app.journal.timeline2.DateLastAgendaHolder;
import app.callback2.Consumer2;
import app.links.LinkTransformationMethod;
import app.ui.base.FilterPredicate;

import calendar.DialogHelper;
import drawable.DrawableUtils;

import support.AttachmentBinding;

import rows.CalendarHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds raw-typed lists, so every read casts; items is the single source for positions and the
 * count, and a change to it is only seen by the RecyclerView after a matching notify call.
 */
public final class ElementAdapter extends Adapter {
   /**
    * Overwritten with the parent's context each time a holder is created; binding uses it for
    * Glide requests and drawable lookups.
    */
   public Context context;
   /**
    * Applied with each content item's own style to the bullet and to both summary views.
    */
   public Typeface typeface;
   /**
    * Decides whether a content row shows its editable field or its plain text view.
    */
   public boolean editable;
   /**
    * Shows the check icon on image and file rows when true; when false the icon is gone on image
    * rows but only invisible on file rows.
    */
   public boolean checkboxVisible;
   /**
    * Its value is a List of checked items; image, file and news rows call contains on it, so it
    * must be non-null when those rows bind.
    */
   public MutableLiveData checked;
   /**
    * Its value is a List of selected content items; a content row shows its tick when listed, and
    * replaceItems swaps the whole list.
    */
   public MutableLiveData selected;
   /**
    * Backing list; positions and the item count come straight from it.
    */
   public ArrayList items;
   public Consumer2 onItemClick;
   public Consumer2 onItemLongClick;
   /**
    * Colour filters for the check icon in its checked and unchecked states.
    */
   public int checkedTint;
   public int uncheckedTint;
   public ArrayList pendingItems;
   public Consumer2 onItemCheck;
   public boolean selectionMode;

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Checks run in a fixed order, so an earlier match wins: an item with type 1 and isSelected
      // true yields item_view_row_element_paper, and a selected item gets the title row before any
      // subclass check.
      BaseItem item = (BaseItem)this.items.get(position);
      if (item.type == 1) {
         return R.layout.item_view_row_element_paper;
      } else if (item.isSelected) {
         return R.layout.item_element_title;
      } else {
         if (item instanceof CachedFileItem) {
            return R.layout.item_view_element_image;
         }

         if (item instanceof LocalFileItem) {
            return R.layout.item_view_attach_file;
         }

         if (item instanceof NetworkItem) {
            return R.layout.item_news_element;
         }

         if (item instanceof PlainItem) {
            return R.layout.item_view_add;
         }

         // Only a dirty SpannedItem gets the first-row layout; a clean one falls through to the
         // content layout below.
         if (item instanceof SpannedItem && ((SpannedItem)item).isDirty) {
            return R.layout.item_view_row_element_paper_first;
         }
      }

      // Default for anything not matched above, including clean SpannedItems.
      return R.layout.item_view_content_element_paper;
   }

   @Override
   public void onBindViewHolder(ViewHolder viewHolder, int position) {
      // Content rows are bound in the first block, then control falls into the later dispatch,
      // where their view type matches no branch and returns; paper, first-row and add rows match
      // neither part and are left as created.
      BaseItem item = (BaseItem)this.items.get(position);
      if (viewHolder.getItemViewType() == R.layout.item_view_content_element_paper) {
         SpannedItem spanned = (SpannedItem)item;
         EditItemViewHolder editItemViewHolder = (EditItemViewHolder)viewHolder;
         // Needs the selected list to be non-null; a listed item shows the tick, others hide it as
         // invisible so it keeps its space in the row.
         boolean flag = ((List)this.selected.getValue()).contains(spanned);
         CalendarHolder calendarHolder = editItemViewHolder.binding;
         ImageView imageView;
         if (flag) {
            imageView = (ImageView)calendarHolder.tick;
            imageView.setVisibility(0);
         } else {
            imageView = (ImageView)calendarHolder.tick;
            imageView.setVisibility(4);
         }

         TextView textView = (TextView)calendarHolder.bullet;
         // The item's endIndex is used as the bullet's text colour and its startIndex as the
         // typeface style for all three text views.
         textView.setTextColor(spanned.endIndex);
         // A bold item gets no bullet at all: the text is cleared and the view is gone.
         if (spanned.isBold) {
            textView = (TextView)calendarHolder.bullet;
            textView.setText("");
            textView = (TextView)calendarHolder.bullet;
            textView.setVisibility(8);
         } else {
            // Otherwise the bullet shows the item's numbering string and is made visible again,
            // since holders are reused.
            String numbering = spanned.getNumbering();
            textView = (TextView)calendarHolder.bullet;
            textView.setText(numbering);
            textView = (TextView)calendarHolder.bullet;
            textView.setVisibility(0);
         }

         textView = (TextView)calendarHolder.bullet;
         textView.setTypeface(this.typeface, spanned.startIndex);
         AppCompatTextView summaryText = (AppCompatTextView)calendarHolder.summaryText;
         summaryText.setTypeface(this.typeface, spanned.startIndex);
         AppCompatEditText summaryEdit = (AppCompatEditText)calendarHolder.summaryEdit;
         summaryEdit.setTypeface(this.typeface, spanned.startIndex);
         SpannableString spannedText = spanned.spannedText;
         // Only one summary view is visible at a time, and only the visible one receives the text,
         // so the hidden one keeps whatever an earlier bind gave it.
         if (this.editable) {
            summaryEdit = (AppCompatEditText)calendarHolder.summaryEdit;
            summaryEdit.setVisibility(0);
            summaryText = (AppCompatTextView)calendarHolder.summaryText;
            summaryText.setVisibility(8);
            textView = (AppCompatEditText)calendarHolder.summaryEdit;
            textView.setText(spannedText);
         } else {
            summaryEdit = (AppCompatEditText)calendarHolder.summaryEdit;
            summaryEdit.setVisibility(8);
            summaryText = (AppCompatTextView)calendarHolder.summaryText;
            summaryText.setVisibility(0);
            textView = (AppCompatTextView)calendarHolder.summaryText;
            textView.setText(spannedText);
         }
      }

      // The view type is recomputed from the position, then dispatched across the image, file,
      // news and header layouts.
      int viewType = this.getItemViewType(position);
      // Tints and the checked LiveData are copied into locals shared by the image and file
      // branches.
      int checkedTint = this.checkedTint;
      int uncheckedTint = this.uncheckedTint;
      LiveData checkedItems = this.checked;
      if (viewType != R.layout.item_element_title) {
         ImageView imageView;
         if (viewType != R.layout.item_news_element) {
            int visibility;
            if (viewType != R.layout.item_view_attach_file) {
               if (viewType != R.layout.item_view_element_image) {
                  return;
               }

               AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder)viewHolder;
               CachedFileItem cachedFileItem = (CachedFileItem)item;
               AttachmentBinding binding = attachmentViewHolder.binding;
               ImageView preview = (ImageView)binding.preview;
               String mime = cachedFileItem.url;
               // The media kind is read from the item's url field by prefix: a value starting with
               // video shows the play overlay, and a null value counts as neither video nor audio.
               if (mime != null && mime.startsWith("video")) {
                  imageView = (ImageView)binding.playIcon;
                  imageView.setVisibility(0);
               } else {
                  imageView = (ImageView)binding.playIcon;
                  imageView.setVisibility(8);
               }

               // the file is loaded as a drawable, with a placeholder chosen by its mime type
               com.bumptech.glide.request.BaseRequestOptions request;
               // Audio files get the audio placeholder and everything else the image placeholder;
               // the file itself comes from getFile with the stored context.
               if (mime != null && mime.startsWith("audio")) {
                  com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
                  File file = cachedFileItem.getFile(this.context);
                  com.bumptech.glide.RequestBuilder builder = requestManager.asDrawable();
                  builder = builder.load(file);
                  request = builder.placeholder(R.drawable.ic_audio);
               } else {
                  com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
                  File file = cachedFileItem.getFile(this.context);
                  com.bumptech.glide.RequestBuilder builder = requestManager.asDrawable();
                  builder = builder.load(file);
                  request = builder.placeholder(R.drawable.ic_image_placeholder);
               }

               ((com.bumptech.glide.RequestBuilder)request).into(preview);
               imageView = (ImageView)binding.checkIcon;
               // On image rows a hidden check icon is GONE (8).
               if (this.checkboxVisible) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               imageView.setVisibility(visibility);
               // Membership in the checked list picks the solid check drawable with the checked
               // tint, or the unchecked drawable with the unchecked tint.
               if (((List)checkedItems.getValue()).contains(item)) {
                  imageView = (ImageView)binding.checkIcon;
                  imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_checked_solid));
                  imageView = (ImageView)binding.checkIcon;
                  imageView.setColorFilter(checkedTint);
               } else {
                  imageView = (ImageView)binding.checkIcon;
                  imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_uncheck_image));
                  imageView = (ImageView)binding.checkIcon;
                  imageView.setColorFilter(uncheckedTint);
               }
            } else {
               MultiLayoutBinding multiLayoutBinding = ((TextItemViewHolder)viewHolder).binding;
               imageView = (ImageView)multiLayoutBinding.extra;
               LocalFileItem localFileItem = (LocalFileItem)item;
               // The path is shown as text and also passed to DrawableUtils.getFileIcon to choose
               // what Glide loads, with the attach-file drawable as placeholder.
               TextView textView = (TextView)multiLayoutBinding.counter;
               textView.setText(localFileItem.path);
               ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this.context).load(DrawableUtils.getFileIcon(localFileItem.path)).placeholder(R.drawable.ic_attach_file))
                  .into(imageView);
               imageView = (ImageView)multiLayoutBinding.detail;
               // Unlike image rows, a hidden check icon here is INVISIBLE (4), so it still
               // reserves its space.
               if (this.checkboxVisible) {
                  visibility = 0;
               } else {
                  visibility = 4;
               }

               imageView.setVisibility(visibility);
               if (((List)checkedItems.getValue()).contains(item)) {
                  imageView = (ImageView)multiLayoutBinding.detail;
                  imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_checked_solid));
                  imageView = (ImageView)multiLayoutBinding.detail;
                  imageView.setColorFilter(checkedTint);
               } else {
                  imageView = (ImageView)multiLayoutBinding.detail;
                  imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_uncheck_text));
                  imageView = (ImageView)multiLayoutBinding.detail;
                  imageView.setColorFilter(uncheckedTint);
               }
            }
         } else {
            DetailBinding binding = ((DetailViewHolder)viewHolder).binding;
            NetworkItem networkItem = (NetworkItem)item;
            TextView textView = (TextView)binding.titleText;
            // Title comes from getTitle and the body from fileName; a new LinkTransformationMethod
            // is set on the body on every bind.
            textView.setText(item.getTitle());
            textView = (TextView)binding.bodyText;
            textView.setText(networkItem.fileName);
            textView = (TextView)binding.bodyText;
            LinkTransformationMethod linkTransformationMethod = new LinkTransformationMethod(this.context);
            textView.setTransformationMethod(linkTransformationMethod);
            // A checked news row shows its selected icon; otherwise the icon is invisible.
            if (((List)checkedItems.getValue()).contains(item)) {
               imageView = (ImageView)binding.selectedIcon;
               imageView.setVisibility(0);
            } else {
               imageView = (ImageView)binding.selectedIcon;
               imageView.setVisibility(4);
            }
         }
      } else {
         ((PlainViewHolder)viewHolder).binding.hourText.setText(((TaggedItem)item).tag);
      }
   }

   @Override
   public ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
      // viewType is a layout id from getItemViewType, handed with the parent to
      // DialogHelper.inflate without attaching; the parent's context is then stored for later
      // binds.
      View view = DialogHelper.inflate(recyclerView, viewType, recyclerView, false);
      this.context = recyclerView.getContext();
      // Each layout id maps to one holder class; the two LineViewHolder layouts differ only in the
      // int passed with the view.
      if (viewType == R.layout.item_view_row_element_paper) {
         return new DateLastAgendaHolder(this, view);
      } else if (viewType == R.layout.item_view_row_element_paper_first) {
         return new LineViewHolder(view, 1);
      } else if (viewType == R.layout.item_element_title) {
         PlainViewHolder plainViewHolder = new PlainViewHolder(view);
         // The header holder's binding is built by hand from two required child views; if either
         // lookup returns null the method throws instead of returning.
         LinearLayout lineLayout = (LinearLayout)ViewFinder.findById(view, R.id.lnLine);
         if (lineLayout != null) {
            TextView textView = (TextView)ViewFinder.findById(view, R.id.tvHeaderName);
            if (textView != null) {
               plainViewHolder.binding = new HourBinding((LinearLayout)view, textView, 0);
               return plainViewHolder;
            }

            // viewType is reused to carry the id of the missing view into the error message, e.g.
            // a layout without tvHeaderName throws a NullPointerException naming that id's
            // resource name.
            viewType = R.id.tvHeaderName;
         } else {
            viewType = R.id.lnLine;
         }

         String string = "Missing required view with ID: ";
         Resources resources = view.getResources();
         String resourceName = resources.getResourceName(viewType);
         NullPointerException nullPointerException = new NullPointerException(string.concat(resourceName));
         throw nullPointerException;
      } else {
         int missingId;
         if (viewType == R.layout.item_view_element_image) {
            return new AttachmentViewHolder(this, view);
         } else if (viewType == R.layout.item_view_attach_file) {
            return new TextItemViewHolder(this, view);
         } else if (viewType == R.layout.item_news_element) {
            return new DetailViewHolder(this, view);
         } else if (viewType == R.layout.item_view_add) {
            return new LineViewHolder(view, 0);
         } else {
            // The default content layout needs four views, checked in the order etTodoSummary,
            // imTick, tvBullet, tvTodoSummary; the first one missing is named in the exception.
            AppCompatEditText rowEditText = (AppCompatEditText)ViewFinder.findById(view, R.id.etTodoSummary);
            if (rowEditText == null) {
               missingId = R.id.etTodoSummary;
            } else {
               ImageView imageView = (ImageView)ViewFinder.findById(view, R.id.imTick);
               if (imageView == null) {
                  missingId = R.id.imTick;
               } else {
                  // The root is cast to ConstraintLayout and passed in two argument slots of
                  // CalendarHolder.
                  ConstraintLayout constraintLayout = (ConstraintLayout)view;
                  TextView bulletView = (TextView)ViewFinder.findById(view, R.id.tvBullet);
                  if (bulletView == null) {
                     missingId = R.id.tvBullet;
                  } else {
                     AppCompatTextView rowTextView = (AppCompatTextView)ViewFinder.findById(view, R.id.tvTodoSummary);
                     if (rowTextView == null) {
                        missingId = R.id.tvTodoSummary;
                     } else {
                        CalendarHolder calendarHolder = new CalendarHolder(constraintLayout, rowEditText, imageView, constraintLayout, bulletView, rowTextView, 7);
                        return new EditItemViewHolder(this, calendarHolder);
                     }
                  }
               }
            }

            String string = "Missing required view with ID: ";
            Resources resources = view.getResources();
            String resourceName = resources.getResourceName(missingId);
            NullPointerException nullPointerException = new NullPointerException(string.concat(resourceName));
            throw nullPointerException;
         }
      }
   }

   /**
    * Builds a new list by streaming items through a FilterPredicate and an EntryCastFunction;
    * items itself is left unchanged.
    */
   public List getFilteredItems() {
      return (List)this.items
         .stream()
         .filter(new FilterPredicate(14))
         .map(new EntryCastFunction(2))
         .collect(Collectors.toList());
   }

   public void replaceItems(List nextDate) {
      // Old positions are collected before the LiveData value is replaced, because afterwards only
      // the new list is reachable; e.g. an old selection at positions 2 and 5 and a new one at 5
      // and 7 notifies 2, 5, 5 and 7, so an item in both lists is refreshed twice.
      ArrayList integers = new ArrayList();
      MutableLiveData selected = this.selected;
      List current = (List)selected.getValue();
      // A null current selection throws here, before anything is changed.
      Objects.requireNonNull(current);
      Iterator iterator = current.iterator();
      ArrayList arrayList = this.items;

      while (iterator.hasNext()) {
         integers.add(arrayList.indexOf((BaseItem)iterator.next()));
      }

      selected.setValue(nextDate);

      // refresh the rows selected before and the rows selected now
      for (Integer integer : (ArrayList<Integer>)integers) {
         this.notifyItemChanged(integer);
      }

      // Every element of the new selection is cast to SpannedItem, so the list must hold only
      // those.
      for (SpannedItem spannedItem : (List<SpannedItem>)nextDate) {
         this.notifyItemChanged(arrayList.indexOf(spannedItem));
      }
   }

   /** The first commit's short name for notifyItemChanged (the detail listeners call it). */
   public final void e(int position) {
      notifyItemChanged(position);
   }

   /** The detail fragment's name for replaceItems (the selected elements). */
   public final void setSelection(List selection) {
      replaceItems(selection);
   }

   /** The first commit's a: the adapter's change notifier, a.c(from, to) = notifyItemMoved (the drag handler calls it). */
   public final Moves a = new Moves();

   /**
    * Inner rather than static, so each instance reaches this adapter's notifyItemMoved; one is
    * created with the adapter and kept in field a.
    */
   public final class Moves {
      public void c(int fromPosition, int toPosition) {
         notifyItemMoved(fromPosition, toPosition);
      }
   }
}
