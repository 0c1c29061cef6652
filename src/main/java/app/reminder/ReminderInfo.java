package app.reminder;

import java.time.LocalDateTime;
import java.time.ZoneId;

import app.model.Session;

/**
 * A scheduled reminder as the timeline and the alarm code read it: the alarm's id (its intent
 * action), texts and time, taken from the entry's Session.
 */
public class ReminderInfo {
    public String id;
    public String summary;
    public String message;
    public LocalDateTime time;
    public LocalDateTime scheduledTime;

    public ReminderInfo() {
    }

    public ReminderInfo(Session session) {
        this.id = session.getToken();
        this.summary = session.getRefreshToken();
        this.message = session.getUserId();
        if (session.getExpiry() != null) {
            this.time = LocalDateTime.ofInstant(session.getExpiry().toInstant(), ZoneId.systemDefault());
            this.scheduledTime = this.time;
        }
    }
}
