/*
 * Routes LiveData emissions to many screens through one Observer class. The kind picks the branch,
 * and the target is cast to that branch's fragment, dialog or adapter, so a mismatched pair throws
 * ClassCastException on the first emission. Most branches hand a list straight to an adapter or
 * view. The two share branches rebuild a sorted flat item list and redraw their adapter wholesale,
 * and the subscription branch enables or disables the buy button. Any kind not listed is treated
 * as the pinned-journal adapter.
 */
package themepicker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.zalroto.journal.R;
import app.zalroto.journal.common.service.share.share_model.DateShare;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;
import app.journal.binding.MonthCalendarBinding;
import app.journal.binding.SubscriptionDialogBinding;
import tag.JournalTagDialog;
import app.subscription.fragment.SubscriptionFragment;
import app.ui.TopicAdapter;
import app.search.SearchFragment;
import app.journal.main.PinnedJournalAdapter;
import app.database.OrderAssigner;
import plans.PlanState;
import premium.PremiumFragment;
import purchase.ProductInfo;
import androidx.recyclerview.widget.ListAdapter;
import app.share.ui.JournalShareFragment;
import app.share.ui.NoteShareFragment;
import app.share.ui.TopicShareFragment;
import app.todo.TimelineAdapter;
import sorting.TopicComparator;
import app.subscription.billing.BuyButtonListener;
import app.subscription.billing.SubscriptionDialogFragment;
import app.util.DateUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        LocalDate localDate = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CalendarTimelineFragment calendarTimelineFragment = (CalendarTimelineFragment) target;
                List list = (List) obj;
                ((MonthCalendarBinding) calendarTimelineFragment.binding).calendar.setlistSelect(list);
                return;
            }
            case 1: {
                ImagePickerDialog dialog = (ImagePickerDialog) target;
                String value = (String) obj;
                // The third button shows only for a non-null value that is not in assetImages
                // while initialized is false. The flag is cleared afterwards, so an emission
                // arriving while it is set always hides the button and only later emissions can
                // show it.
                if (value != null && !dialog.assetImages.contains(value) && !dialog.initialized) {
                    ((ImageButton) dialog.binding4.third).setVisibility(View.VISIBLE);
                } else {
                    ((ImageButton) dialog.binding4.third).setVisibility(View.INVISIBLE);
                }
                dialog.initialized = false;
                return;
            }
            case 2: {
                SearchFragment itemListFragment = (SearchFragment) target;
                List list = (List) obj;
                itemListFragment.adapter.submitList(list);
                return;
            }
            case 3: {
                SubscriptionFragment itemListDialog = (SubscriptionFragment) target;
                List list = (List) obj;
                itemListDialog.adapter.submitList(list);
                return;
            }
            case 4: {
                JournalTagDialog itemGridFragment = (JournalTagDialog) target;
                List list = (List) obj;
                itemGridFragment.adapter.replaceTags(list);
                return;
            }
            case 5: {
                TopicShareFragment noteShareFragment = (TopicShareFragment) target;
                List list = (List) obj;
                noteShareFragment.adapter.submitList(list);
                return;
            }
            case 6: {
                NoteShareFragment topicShareFragment = (NoteShareFragment) target;
                ItemsTopicSharePackage sharePackage = (ItemsTopicSharePackage) obj;
                // A null package leaves the adapter untouched.
                if (sharePackage != null) {
                    // Items are sorted with TopicComparator kind 19, then passed in that order to
                    // an OrderAssigner that shares a counter starting at 1.
                    List list = (List) sharePackage.getListTopicItem().stream().sorted(new TopicComparator(19)).collect(Collectors.toList());
                    AtomicInteger counter = new AtomicInteger(1);
                    list.forEach(new OrderAssigner(counter, 5));
                    LinkedList items = new LinkedList<>();
                    for (TopicItemShare item : (List<TopicItemShare>) list) {
                        items.add(item);
                    }
                    TimelineAdapter adapter = topicShareFragment.adapter;
                    ((List) adapter.selection.getValue()).clear();
                    ArrayList data = adapter.items;
                    data.clear();
                    data.addAll(items);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 7: {
                JournalShareFragment journalShareFragment = (JournalShareFragment) target;
                JournalSharePackage sharePackage = (JournalSharePackage) obj;
                if (sharePackage != null) {
                    ((TextView) journalShareFragment.binding.summaryText).setText(sharePackage.getSummary());
                    // The grouping below starts a new header whenever the date differs from the
                    // previous item, so this sort must keep items of the same day next to each
                    // other.
                    List list = (List) sharePackage.getListTopicItem().stream().sorted(new TopicComparator(20)).collect(Collectors.toList());
                    LinkedList items = new LinkedList<>();
                    // A date header is inserted before the first item of each day.
                    for (TopicItemShare item : (List<TopicItemShare>) list) {
                        LocalDate itemDate = DateUtils.toLocalDate(item.getDateTimeStart());
                        // Items dated day A, day A, day B become header A, item, item, header B,
                        // item. localDate starts as null, so the first item always gets a header.
                        if (localDate == null || !localDate.isEqual(itemDate)) {
                            DateShare dateShare = new DateShare();
                            dateShare.date = itemDate;
                            items.add(dateShare);
                            localDate = itemDate;
                        }
                        items.add(item);
                    }
                    TimelineAdapter adapter = journalShareFragment.adapter;
                    ((List) adapter.selection.getValue()).clear();
                    ArrayList data = adapter.items;
                    data.clear();
                    data.addAll(items);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 8: {
                // submitList on a ListAdapter diffs against the current list in the background and
                // updates only changed rows. Submitting the same list instance again is ignored.
                ListAdapter listAdapter = (TopicAdapter) target;
                List list = (List) obj;
                listAdapter.submitList(list);
                return;
            }
            case 9: {
                PremiumFragment premiumFragment = (PremiumFragment) target;
                PlanState planState = (PlanState) obj;
                // A null plan state is ignored, so the screen keeps showing its last state.
                if (planState != null) {
                    premiumFragment.showState(planState);
                }
                return;
            }
            case 10: {
                SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment) target;
                String value = (String) obj;
                ProductInfo product = subscriptionDialogFragment.product;
                // Only when both a loaded product and a non-null value are present does the button
                // get a BuyButtonListener and the active colour. Otherwise it turns grey and its
                // click listener is removed.
                if (product != null && value != null) {
                    ((SubscriptionDialogBinding) subscriptionDialogFragment.binding).buyButton.setOnClickListener(new BuyButtonListener(subscriptionDialogFragment, product, value));
                    ((SubscriptionDialogBinding) subscriptionDialogFragment.binding).buyButton.setCardBackgroundColor(subscriptionDialogFragment.requireContext().getColor(R.color.theme_button_tilte_color));
                } else {
                    ((SubscriptionDialogBinding) subscriptionDialogFragment.binding).buyButton.setCardBackgroundColor(subscriptionDialogFragment.requireContext().getColor(R.color.white_grey));
                    ((SubscriptionDialogBinding) subscriptionDialogFragment.binding).buyButton.setOnClickListener(null);
                }
                return;
            }
            default: {
                PinnedJournalAdapter pinnedJournalAdapter = (PinnedJournalAdapter) target;
                // The adapter keeps the emitted list reference itself rather than a copy, and
                // notifyDataSetChanged redraws every row.
                pinnedJournalAdapter.items = (List) obj;
                pinnedJournalAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
