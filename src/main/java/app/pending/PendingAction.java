/*
 * Builds a timeline or agenda row from one Workspace entry, copying its start date, key,
 * description, event, position, archived flag, journal and reminder session into fields. Several
 * fields repeat one value under different names: uid and id, title, summary and subtitle, the
 * start-time fields, and order and position. Equality and hashing use only the uid, and setOrder
 * keeps order and position equal.
 */
package app.pending;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Objects;

import app.model.Session;
import app.model.Workspace;
import app.reminder.ReminderInfo;
import app.reminder.Tag;

/** An entry row of the timeline/agenda lists, read from one entry (app.model.Workspace). */
public class PendingAction extends RowBase {
    public String title;
    public Tag tag;
    public int color;
    public int style;
    public boolean highlighted;
    public LocalDateTime endTime;
    public LocalDateTime startTime;
    public LocalDateTime originalTime;
    public LocalDateTime reminderTime;
    public ReminderInfo reminder;
    public ReminderInfo reminderInfo;
    public String token;
    public String refreshToken;
    public int rowHeight;
    public int rowGravity;
    public Object data;
    // The entry's header as the topic detail shows it.
    public String summary;
    public LocalDateTime date;
    public String subtitle;
    public app.model2.NamePair namePair;

    public PendingAction() {
    }

    public PendingAction(Workspace workspace) {
        // The base class's dateTime takes the start date in the system default zone; a null start
        // date gives null, which the time fields below then copy.
        super(toDateTime(workspace.getStartDate()));
        this.data = workspace;
        this.uid = workspace.getKey();
        this.id = this.uid;
        this.title = workspace.getDescription();
        this.summary = this.title;
        // The detail header shows it in its summary field (JournalObserver 2), which onDismiss saves back as summary.
        this.subtitle = this.summary;
        if (workspace.getEvent() != null) {
            this.namePair = new app.model2.NamePair(workspace.getEvent());
        }
        this.originalTime = this.dateTime;
        this.date = this.dateTime;
        this.startTime = this.dateTime;
        // The entry's position is set first, and order copies it, so both start out equal.
        this.position = workspace.getPosition();
        this.order = this.position;
        this.highlighted = workspace.isArchived();
        // tag is left null when the entry has no journal, just as namePair is when it has no
        // event.
        if (workspace.getReminder() != null) {
            this.tag = new Tag(workspace.getReminder());
        }
        Session session = workspace.getSession();
        // Without a session, token, refreshToken, reminder and reminderTime all stay null;
        // reminderTime is also null when the session has no expiry.
        if (session != null) {
            this.token = session.getToken();
            this.refreshToken = session.getRefreshToken();
            this.reminder = new ReminderInfo(session);
            this.reminderInfo = this.reminder;
            this.reminderTime = this.reminder.time;
        }
    }

    private static LocalDateTime toDateTime(Date date) {
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A row whose uid is null equals only itself (the identity check above), yet it still
        // hashes to 0.
        if (!(o instanceof PendingAction) || uid == null) return false;
        return uid.equals(((PendingAction) o).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }

    /** The row's place in its day: the position written back to the entry (TypedDelegate's drag renumbering). */
    public void setOrder(int order) {
        // Both fields are written because RowBase.sortIndex orders a day's rows by position.
        this.order = order;
        this.position = order;
    }
}
