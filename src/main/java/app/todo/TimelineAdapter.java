package app.todo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.j_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;
import app.zalroto.journal.common.service.share.share_model.DateShare;
import app.zalroto.journal.common.service.share.share_model.ShareModel;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;

import app.work.ViewFinder;

import androidx.core.widget.TextViewCompat;

import androidx.core.content.res.ResourcesCompat;

import app.util.DateUtils;

import androidx.core.text.PrecomputedTextCompat;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import recycler.BaseAdapter;
import app.recycler.BaseViewHolder;

public final class TimelineAdapter extends BaseAdapter {
    public final MutableLiveData selection;
    public final ArrayList cachedItems;
    /**
     * Backing list for counts, view types and binding. Click listeners index it by adapter
     * position, so it has to match what the RecyclerView shows.
     */
    public final ArrayList items;
    /**
     * Loaded once per adapter; each to-do row combines it with its own style value.
     */
    public final Typeface typeface;

    public TimelineAdapter(Context context) {
        this.selection = new MutableLiveData(new ArrayList());
        this.cachedItems = new ArrayList();
        this.items = new ArrayList();
        this.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // TopicItemShare maps to the child layout and DateShare to the date layout. Any other
        // ShareModel also falls back to the child layout.
        ShareModel shareModel = (ShareModel) this.items.get(i);
        if (shareModel instanceof TopicItemShare) {
            return R.layout.item_view_task_child;
        }
        if (shareModel instanceof DateShare) {
            return R.layout.item_view_task_date;
        }
        return R.layout.item_view_task_child;
    }

    @Override
    public final void onBindViewHolder(int i, BaseViewHolder holder) {
        // Dispatches on the holder's view type, so the cast below matches the holder that
        // onCreateViewHolder built.
        int viewType = holder.getItemViewType();
        int todoPosition = i;
        ArrayList todoItems = this.items;
        if (viewType == R.layout.item_view_task_child) {
            TopicItemShare todoItem = (TopicItemShare) todoItems.get(todoPosition);
            TodoViewHolder todoHolder = (TodoViewHolder) holder;
            String todoDisplayText = todoItem.getSummary();
            // Capitalize the first letter of summaries with at least two characters.
            if (todoDisplayText != null) {
                // "buy milk" becomes "Buy milk". A one-character summary such as "a" is left
                // unchanged, and so is an empty one.
                todoDisplayText = (todoDisplayText.length() < 2 ? todoDisplayText : new StringBuilder().append(todoDisplayText.substring(0, 1).toUpperCase()).append(todoDisplayText.substring(1)))
                        .toString();
            }
            if (todoDisplayText == null) {
                todoDisplayText = "";
            }
            TextView summaryView = todoHolder.summaryView;
            summaryView.setText(todoDisplayText);
            todoHolder.tickView.setVisibility(View.GONE);
            // "H:mm" prints the hour without a leading zero, so 9:05 and 14:30 are shown as "9:05"
            // and "14:30".
            String bulletText = DateUtils.toDateTime(todoItem.getDateTimeStart()).format(DateTimeFormatter.ofPattern("H:mm"));
            TextView bulletView = todoHolder.bulletView;
            bulletView.setText(bulletText);
            // The item's style value is passed as the Typeface style for both the summary and the
            // bullet.
            int todoStyle = todoItem.getStyle();

            summaryView.setTypeface(typeface, todoStyle);
            bulletView.setTypeface(typeface, todoItem.getStyle());

            int todoColor = todoItem.getColor();
            // A color of 0 counts as unset and is drawn black, which also means fully transparent
            // colors come out black.
            if(todoColor == 0) todoColor = Color.BLACK;
            summaryView.setTextColor(todoColor);
            bulletView.setTextColor(todoColor);

            todoHolder.lineLayout.setVisibility(View.GONE);

            // This runs after the setText above and is built from the capitalized display text,
            // so it decides the final text.
            TextViewCompat.setPrecomputedText(summaryView, PrecomputedTextCompat.create(new SpannableString(todoDisplayText), TextViewCompat.getTextMetricsParams(summaryView)));

        } else if (viewType == R.layout.item_view_task_date) {
            DateShare dateShare = (DateShare) todoItems.get(todoPosition);

            DateViewHolder dateHolder = (DateViewHolder) holder;
            // The pattern gives the full weekday name, a two-digit day, the full month name and a
            // four-digit year.
            String dateText = dateShare.date.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy"));
            dateHolder.dateView.setText(dateText);
            // Date headers hide both their action button and their line container.
            dateHolder.actionButton.setVisibility(View.GONE);
            dateHolder.container.setVisibility(View.GONE);

        } else if (viewType == R.layout.item_view_topic_daily) {
            j_2.x(todoItems.get(todoPosition));

            EventViewHolder eventHolder = (EventViewHolder) holder;

            throw null;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        int i_layoutId = i;
        // The view type is a layout id and is inflated without attaching, as RecyclerView
        // requires.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(i_layoutId, recyclerView, false);

        recyclerView.getContext();
        if (i_layoutId == R.layout.item_view_task_date) {
            DateViewHolder dateHolder = new DateViewHolder(inflate);

            // missingId always holds the id currently being looked up. After each lookup succeeds
            // it moves on to the next id, so on failure the exception names the first view that is
            // absent.
            int missingId = R.id.ibActionGroup;
            Button groupButton = (Button) ViewFinder.findChildViewById(inflate, R.id.ibActionGroup);
            if (groupButton != null) {
                missingId = R.id.lnLine;
                LinearLayout lineLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.lnLine);
                if (lineLayout != null) {
                    missingId = R.id.tvDatePicker;
                    TextView dateView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvDatePicker);
                    if (dateView != null) {
                        LinearLayout rootView = (LinearLayout) inflate;
                        dateHolder.dateView = dateView;
                        dateHolder.actionButton = groupButton;
                        dateHolder.container = lineLayout;
                        return dateHolder;
                    }
                }
            }
            String missingResourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));

        } else if (i_layoutId == R.layout.item_view_topic_daily) {
            return new EventViewHolder(this, inflate);

        } else {
            return new TodoViewHolder(this, inflate);
        }
    }
}
