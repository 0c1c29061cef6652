/*
 * Event-without-journal row holder for TimelineAdapter. The constructor looks up five required
 * views, builds a BottomTagBinding from them and gives four of them a WithoutJournalClickListener:
 * type 0 on the expand icon, 1 on the time text, 2 on the start text and 3 on the title.
 */
package app.journal.timeline2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import tags.BottomTagBinding;

import app.work.ViewFinder;

import app.recycler.BaseViewHolder;

public final class EventWithoutJournalHolder extends BaseViewHolder {

    public final TimelineAdapter adapter;
    public final BottomTagBinding binding;

    public EventWithoutJournalHolder(TimelineAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // missingId is advanced before each lookup, so when a check fails it already names the
        // absent view; for example, a missing tvTimeStart leaves it at R.id.tvTimeStart.
        int missingId = R.id.imExpand;
        ImageView imExpand = (ImageView) ViewFinder.find(view, R.id.imExpand);
        if (imExpand != null) {
            missingId = R.id.imTick;
            ImageView imTick = (ImageView) ViewFinder.find(view, R.id.imTick);
            if (imTick != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.tvTimeBlock;
                TextView tvTimeBlock = (TextView) ViewFinder.find(view, R.id.tvTimeBlock);
                if (tvTimeBlock != null) {
                    missingId = R.id.tvTimeStart;
                    TextView tvTimeStart = (TextView) ViewFinder.find(view, R.id.tvTimeStart);
                    if (tvTimeStart != null) {
                        missingId = R.id.tvTimeSummary;
                        TextView tvTimeSummary = (TextView) ViewFinder.find(view, R.id.tvTimeSummary);
                        if (tvTimeSummary != null) {
                            binding = new BottomTagBinding(layout, imExpand, imTick, layout, tvTimeBlock,
                                    tvTimeStart, tvTimeSummary, 4);
                            imExpand.setOnClickListener(new WithoutJournalClickListener(this, 0));
                            ((TextView) binding.timeText).setOnClickListener(new WithoutJournalClickListener(this, 1));
                            ((TextView) binding.startText).setOnClickListener(new WithoutJournalClickListener(this, 2));
                            ((TextView) binding.titleText).setOnClickListener(new WithoutJournalClickListener(this, 3));
                            // Returning here is the only way out of the constructor that avoids
                            // the throw below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries the resource name held in
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
