/*
 * Appends one object to a shared StringBuilder on each call, with kind choosing the object's type
 * and the text layout. A caller can pass it to forEach and read the built text afterwards. The
 * object must match the type its kind casts to, or accept throws ClassCastException.
 */
package app.journal.support;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.function.Consumer;

import app.journal.data.ItemKey;
import app.journal.detail.TopicDetailFragment;
import app.journal.model.BaseItem;
import app.journal.model.NetworkItem;
import app.links.ui.LinksDialogFragment;
import app.pending.PendingAction;
import timepicker.SetTimeReminderDialog;

public final class ExportFormatter implements Consumer {
    /**
     * Supplied by the caller, which reads the text after all elements have been accepted.
     */
    public final StringBuilder builder;
    public final int kind;
    public ExportFormatter(int kind, StringBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Each string is followed by "|", so "a" then "b" gives "a|b|" with a trailing
                // separator.
                builder.append((String) obj).append("|");
                break;
            case 1:
                final ItemKey key = (ItemKey) obj;
                // the unused reads below only touch the static fields of those classes
                int requestCode = TopicDetailFragment.requestCode;
                builder.append(key.summary).append("\n").append(key.url).append("\n");
                break;
            case 2:
                String input = (String) obj;
                // Only these two values are kept, with no separator, so "monthly" then "yearly"
                // gives "monthlyyearly"; any other string adds nothing.
                if (input.equals("monthly") || input.equals("yearly")) builder.append(input);
                break;
            case 3:
                final PendingAction action = (PendingAction) obj;
                builder.append(action.title).append("\n");
                break;
            case 4:
                BaseItem item = (BaseItem) obj;
                int itemPosition = LinksDialogFragment.DEFAULT_POSITION;
                // The numbering is joined to the title with nothing between them.
                builder.append(item.getNumbering()).append(item.getTitle()).append("\n");
                break;
            case 5:
                final NetworkItem i = (NetworkItem) obj;
                int networkPosition = LinksDialogFragment.DEFAULT_POSITION;
                builder.append(i.title).append("\n").append(i.fileName).append("\n");
                break;
            case 6:
                final BaseItem baseItem = (BaseItem) obj;
                int titlePosition = LinksDialogFragment.DEFAULT_POSITION;
                builder.append(baseItem.getTitle()).append("\n");
                break;
            // Covers kind 7 and any other unlisted kind; a null startTime throws
            // NullPointerException.
            default:
                PendingAction pendingAction = (PendingAction) obj;
                int timeValue = SetTimeReminderDialog.DEFAULT_VALUE;
                // The pattern gives hour and minute, then day, the full English month name and a
                // four-digit year, whatever the device locale.
                final String timeString = pendingAction.startTime.format(DateTimeFormatter.ofPattern("HH:mm dd MMMM yyyy", Locale.ENGLISH));
                builder.append(pendingAction.title).append("\n").append(timeString).append("\n");
                break;
        }
    }
}
