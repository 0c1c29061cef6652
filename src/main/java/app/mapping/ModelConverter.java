/*
 * Turns one object into another by a mode chosen once in the constructor and kept in t, so one
 * class can serve as many different mapping lambdas. Depending on the mode, apply builds a new
 * model from the input, reads one field, trims a string, or returns the input cast to a type. The
 * input must match the type that mode casts to, or the cast throws ClassCastException. The object
 * keeps no other state, and each call stands alone.
 */
package app.mapping;

import app.date.DayOfMonthLabel;

import app.zalroto.journal.common.service.share.share_model.share_items.FileShare;

import java.time.LocalDate;
import java.util.Date;
import java.util.function.Function;

import app.model.Contact;
import app.model.Message2;
import app.model.Reminder;
import app.model.Workspace;

import item.ReminderItem;

import app.journal.data.ItemKey;

import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;

import app.pending.RowBase;
import rows.WorkspaceRow;

public final class ModelConverter implements Function {

  public final int t;

  public ModelConverter(int type) { t = type; }

  @Override
  public final Object apply(Object p1) {

    // Modes 0 through 28 are handled here, and any other value falls through to the cast at the
    // end.
    switch (t) {
      case 0:
      {
        Message2 s = (Message2) p1;
        return new FileShare(s);
      }
      // The share's uid, name, url and size are copied into a new message. Its creation time is
      // set to now, not taken from the share.
      case 1:
      {
        FileShare s = (FileShare) p1;
        Message2 message = new Message2();
        message.uid = s.uid;
        message.name = s.fileName;
        message.url = s.url;
        message.dateTimeCreated = new Date();
        // Messages built from a share, and contacts built in the next mode, always go into the
        // constant directory "Public".
        message.directory = "Public";
        message.fileSize = s.fileSize;
        return message;
      }
      case 2:
      {
        FileShare s = (FileShare) p1;
        Contact contact = new Contact();
        contact.uid = s.uid;
        contact.name = s.fileName;
        contact.url = s.url;
        contact.type = s.type;
        contact.dateTimeCreated = new Date();
        contact.directory = "Public";
        contact.fileSize = s.fileSize;
        return contact;
      }
      // The new reminder item keeps a count of the reminder's schedule entries, so a schedule of
      // three entries gives scheduleCount 3.
      case 3:
      {
        Reminder reminder = (Reminder) p1;
        ReminderItem reminderItem = new ReminderItem(reminder);
        reminderItem.scheduleCount = reminder.getSchedule().size();
        return reminderItem;
      }
      case 4:
        return ((Workspace) p1).getStartDate();
      case 5:
        return ((Workspace) p1).getPosition();
      case 6:
        return new DayOfMonthLabel((LocalDate) p1);
      case 7:
        return (WorkspaceRow) p1;
      case 8:
        return (WorkspaceRow) p1;
      // Trimming drops leading and trailing whitespace, so "  a b " becomes "a b" and an all-blank
      // string becomes empty.
      case 9:
        return ((String) p1).trim();
      case 10:
      {
        Workspace ws = (Workspace) p1;
        return new WorkspaceRow(ws);
      }
      case 11:
        return ((WorkspaceRow) p1).id;
      case 12:
        return ((WorkspaceRow) p1).data;
      case 13:
      {
        Workspace ws = (Workspace) p1;
        return new WorkspaceRow(ws);
      }
      case 14:
        return ((WorkspaceRow) p1).id;
      case 15:
        return ((WorkspaceRow) p1).data;
      case 16:
        return ((RowBase) p1).id;
      case 17:
      {
        Workspace ws = (Workspace) p1;
        return new WorkspaceRow(ws);
      }
      case 18:
        return ((WorkspaceRow) p1).id;
      case 19:
        return ((WorkspaceRow) p1).data;
      case 20:
        return ((RowBase) p1).id;
      case 21:
      {
        Workspace ws = (Workspace) p1;
        return new WorkspaceRow(ws);
      }
      case 22:
        return ((WorkspaceRow) p1).id;
      case 23:
        return ((WorkspaceRow) p1).data;
      case 24:
        return ((RowBase) p1).id;
      case 25:
        return ((NetworkItem) p1);
      case 26:
        return ((CachedFileItem) p1);
      case 27:
        return ((LocalFileItem) p1);
      // Builds a lookup key from a network item: the uid comes from key, the url from fileName and
      // the detail from details.detail.
      case 28:
      {
        NetworkItem i = (NetworkItem) p1;

        var itemKey = new ItemKey();
        // The summary starts empty so that a null title leaves "" instead of null, while a
        // non-null title replaces it.
        itemKey.summary = "";
        itemKey.uid = i.key;
        if (i.title != null) itemKey.summary = i.title;
        itemKey.url = i.fileName;
        itemKey.detail = i.details.detail;

        return itemKey;
      }
    }

    // This is the fallback for any mode outside 0 to 28. It returns the input cast to
    // CachedFileItem, so other input types throw.
    return ((CachedFileItem) p1);
  }
}
