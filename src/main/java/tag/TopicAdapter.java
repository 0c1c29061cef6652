/*
 * Holds the tag rows shown by the tag dialogs and tracks two separate selections. selectedTag is
 * the highlighted tag, drawn in the accent colour and set by tapping a tag's text. selection is a
 * LiveData holding the checked tag; it is shown as a check icon and observed by the dialogs to
 * open their action sheet. Rows move one at a time through moveItem and are replaced wholesale
 * through replaceTags.
 */
package tag;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.callback2.Consumer2;

import calendar.DialogHelper;
import calendar.DiffCallback;

import androidx.core.content.ContextCompat;

import j.g_2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.reminder.Tag;

import app.journal.support.AppSettings;

import recycler.BaseAdapter;
import app.recycler.BaseViewHolder;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

public final class TopicAdapter extends BaseAdapter {

    public final LinkedList tags = new LinkedList();
    /**
     * This is the same list object as tags, not a copy, so a change to either is seen through
     * both.
     */
    public final LinkedList items = tags;
    /**
     * Read once from AppSettings at construction and kept in a final field, so it never changes
     * afterwards.
     */
    public final int accentColor;
    public final Context context;
    /**
     * Told of the tag whose text is tapped. It may be null, in which case nothing is reported.
     */
    public Consumer2 selectionListener;
    public boolean editMode = false;
    public final MutableLiveData selection;
    public Tag selectedTag;

    public TopicAdapter(Context context) {
        // Starts with no checked tag.
        MutableLiveData selectionData = new MutableLiveData(null);
        this.selection = selectionData;
        this.context = context;
        AppSettings.getInstance().getClass();
        this.accentColor = AppSettings.getPrimaryColor(context);
    }

    @Override
    public final int getItemCount() {
        return this.tags.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // There is a single row type, and the layout id doubles as the view type passed to
        // onCreateViewHolder.
        return R.layout.item_topic_recent;
    }

    @Override
    public final void onBindViewHolder(int i, BaseViewHolder holder) {

        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;

        Tag tag = (Tag) this.tags.get(i);

        ((TextView) topicViewHolder.binding.w).setText(tag.name);

        // The comparison uses equals, so a tag equal in value to the highlighted one is drawn
        // highlighted even if it is a different object.
        if (tag.equals(this.selectedTag)) {

            ((TextView) topicViewHolder.binding.w).setTextColor(this.accentColor);

            ((ConstraintLayout) topicViewHolder.binding.v).setBackground(
                    ContextCompat.getDrawable(this.context, R.drawable.topic_rounded_button_stroke_colored));

        } else {

            TextView textView = (TextView) topicViewHolder.binding.w;

            textView.setTextColor(((TextView) topicViewHolder.binding.w).getContext().getColor(R.color.item_note_color));

            ((ConstraintLayout) topicViewHolder.binding.v).setBackground(
                    ContextCompat.getDrawable(this.context, R.drawable.topic_rounded_button_stroke));
        }

        ((ImageView) topicViewHolder.binding.u).setVisibility((!this.editMode || !tag.editable) ? 8 : 0);

        // The check icon is visible only in edit mode and only for editable tags. Whether it shows
        // filled or empty follows the checked tag in selection, and the empty state gets a fixed
        // colour filter.
        if (tag.equals(this.selection.getValue())) {

            ((ImageView) topicViewHolder.binding.u).setImageDrawable(
                    this.context.getDrawable(R.drawable.ic_checked_solid));

            ((ImageView) topicViewHolder.binding.u).setColorFilter(this.accentColor);

        } else {
            ((ImageView) topicViewHolder.binding.u).setImageDrawable(
                    this.context.getDrawable(R.drawable.ic_uncheck_text));
            ((ImageView) topicViewHolder.binding.u).setColorFilter(-7829368);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {

        // The view type, which is a layout id, is inflated as the row.
        View inflateItemView = DialogHelper.inflate(recyclerView, i, recyclerView, false);

        return new TopicViewHolder(this, g_2.g(inflateItemView));
    }

    /**
     * Shifts one tag by adjacent swaps so the tags in between each move one step. For example,
     * moving from 1 to 3 in [A,B,C,D] swaps 1-2 and then 2-3, giving [A,C,D,B]. One
     * notifyItemMoved then covers the whole shift.
     */
    public final void moveItem(int fromPosition, int toPosition) {

        LinkedList tagList = this.tags;

        if (fromPosition < toPosition) {

            for (int i = fromPosition; i < toPosition; i++) {

                Collections.swap(tagList, i, i + 1);
            }

        } else {

            for (int j = fromPosition; j > toPosition; j--) {

                Collections.swap(tagList, j, j - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Sets the checked tag (null clears it) and rebinds both the previously checked row and the
     * new one. indexOf gives -1 for a tag that is not in the list.
     */
    public final void setPendingSelection(Tag pendingSelection) {

        LinkedList tagList = this.tags;

        MutableLiveData selectionData = this.selection;

        // The old index is taken before the value changes; taken afterwards, both indices would
        // point at the new tag.
        int selected1 = tagList.indexOf(selectionData.getValue());

        selectionData.setValue(pendingSelection);

        int selected2 = tagList.indexOf(pendingSelection);

        notifyItemChanged(selected1);
        notifyItemChanged(selected2);
    }

    public final void setSelectedTag(Tag t) {

        LinkedList tagList = this.tags;

        // Follows the same pattern for the highlight: both the old and new rows are rebound so
        // that only one shows the accent colour.
        int selected1 = tagList.indexOf(this.selectedTag);

        int selected2 = tagList.indexOf(t);

        this.selectedTag = t;

        notifyItemChanged(selected1);
        notifyItemChanged(selected2);
    }

    public final void replaceTags(List t) {

        LinkedList tagList = this.tags;

        // The diff runs before the list is cleared, because the callback reads this same list
        // object and needs its old contents.
        DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(tagList, t, 3));

        tagList.clear();
        tagList.addAll(t);

        // Dispatching after the contents change sends the move, insert and remove notifications
        // that match the new list.
        diffResult.dispatchUpdatesTo(this);
    }
}
