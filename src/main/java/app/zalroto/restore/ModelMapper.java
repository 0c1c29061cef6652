/*
 * A Function whose conversion is fixed by the selector given at construction. apply casts its
 * argument to the type that selector expects, then either wraps it in a new model or preview
 * object or reads one field from it. An argument of the wrong type throws ClassCastException from
 * the cast. SharedTopicWriter uses selectors 25 and 26 as sort keys for Workspace lists, ordering
 * first by start date and then by position.
 */
package app.zalroto.restore;

import app.zalroto.journal.common.service.share.share_model.share_items.FileShare;

import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.model.Contact;
import app.model.Message2;
import app.model.Reminder;
import app.model.Session;
import app.model.Workspace;
import app.journal.data.ItemKey;
import app.reminder.ReminderInfo;
import app.reminder.Tag;
import app.pending.RowBase;
import app.model.Note;
import calendar2.DayLabel;
import preview.ItemPreview;
import app.util.DateUtils;

import java.time.LocalDate;
import java.util.function.Function;

public final class ModelMapper implements Function {
    /**
     * Picks the branch in apply; any value outside 0 to 28 falls to the default branch.
     */
    public final int selector;

    public ModelMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object arg) {
        switch (selector) {
            case 0 -> {
                // Wraps a Session in a ReminderInfo, the type that ItemSaveConsumer mode 0 passes
                // to the scheduler for cancelling.
                return new ReminderInfo((Session) arg);
            }
            case 1 -> {
                BaseItem item = (BaseItem) arg;
                // (a read of a PreviewDialogFragment static for its class initialisation stood here; that class has none)
                // Only accepts a CachedFileItem. Any other BaseItem subtype throws here.
                return (CachedFileItem) item;
            }
            case 2 -> {
                // Selectors 2 to 5 each build one wrapper around the argument: a DayLabel, an
                // ItemKey, a CachedFileItem or a LocalFileItem.
                LocalDate date = (LocalDate) arg;
                return new DayLabel(date);
            }
            case 3 -> {
                Note note = (Note) arg;
                return new ItemKey(note);
            }
            case 4 -> {
                Contact contact = (Contact) arg;
                return new CachedFileItem(contact);
            }
            case 5 -> {
                Message2 message = (Message2) arg;
                return new LocalFileItem(message);
            }
            case 6 -> {
                LocalFileItem localFileItem = (LocalFileItem) arg;
                // Selectors 6 and 7 return the key field of an existing item instead of building a
                // new one.
                return localFileItem.key;
            }
            case 7 -> {
                CachedFileItem cachedFileItem = (CachedFileItem) arg;
                return cachedFileItem.key;
            }
            case 8 -> {
                Workspace workspace = (Workspace) arg;
                // Selectors 8, 10, 12 and 25 each return the workspace start date, and 9, 11, 13
                // and 26 each return its position; either result works as a Comparable sort key.
                return workspace.getStartDate();
            }
            case 9 -> {
                Workspace workspace = (Workspace) arg;
                return workspace.getPosition();
            }
            case 10 -> {
                Workspace workspace = (Workspace) arg;
                return workspace.getStartDate();
            }
            case 11 -> {
                Workspace workspace = (Workspace) arg;
                return workspace.getPosition();
            }
            case 12 -> {
                Workspace workspace = (Workspace) arg;
                return workspace.getStartDate();
            }
            case 13 -> {
                Workspace workspace = (Workspace) arg;
                return workspace.getPosition();
            }
            case 14 -> {
                Message2 message = (Message2) arg;
                return new LocalFileItem(message);
            }
            case 15 -> {
                Contact contact = (Contact) arg;
                return new CachedFileItem(contact);
            }
            case 16->{
                Workspace topic = (Workspace) arg;
                // Selectors 16 and 17 build the same preview, taking the workspace key as the
                // title and its description as the label.
                ItemPreview preview = new ItemPreview();
                preview.title = topic.getKey();
                preview.label = topic.getDescription();
                DateUtils.toLocalDateTime(topic.getUpdatedAt());
                return preview;
            }
            case 17 ->{
                Workspace topic = (Workspace) arg;
                ItemPreview preview = new ItemPreview();
                preview.title = topic.getKey();
                preview.label = topic.getDescription();
                DateUtils.toLocalDateTime(topic.getUpdatedAt());
                return preview;
            }
            case 18 -> {
                Contact contact = (Contact) arg;
                return new CachedFileItem(contact);
            }
            case 19 -> {
                CachedFileItem cachedFileItem = (CachedFileItem) arg;
                return cachedFileItem.createdAt;
            }
            case 20 -> {
                Message2 message = (Message2) arg;
                return new LocalFileItem(message);
            }

            case 21 -> {
                Reminder reminder = (Reminder) arg;
                // Selectors 21 and 22 wrap a Reminder in a Tag, and selector 23 reads a Tag's
                // value back out.
                return new Tag(reminder);
            }
            case 22 -> {
                Reminder reminder = (Reminder) arg;
                return new Tag(reminder);
            }
            case 23 -> {
                Tag tag = (Tag) arg;
                return tag.value;
            }
            case 24 -> {
                RowBase row = (RowBase) arg;
                // Drops the time of day, so any two rows from the same calendar day yield equal
                // LocalDate values.
                return row.dateTime.toLocalDate();
            }
            case 25 -> {
                Workspace workspace = (Workspace) arg;
                return workspace.getStartDate();
            }
            case 26 -> {
                Workspace workspace = (Workspace) arg;
                return workspace.getPosition();
            }
            case 27 -> {
                Message2 message = (Message2) arg;
                // Selectors 27 and 28 each read a single property: the message thread and the
                // contact full name.
                return message.getThread();
            }
            case 28 -> {
                Contact contact = (Contact) arg;
                return contact.getFullName();
            }
            default -> {
                Contact contact = (Contact) arg;
                // Reached by any selector not listed above, including 29 and negative values; it
                // wraps a Contact in a FileShare.
                return new FileShare(contact);
            }
        }
    }
}
