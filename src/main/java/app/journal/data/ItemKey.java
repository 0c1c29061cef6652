/*
 * Copies a note's uid, summary, url and creation time into a list key. Equality and hashing use
 * only the uid, so two keys for the same note match even when their other fields differ.
 */
package app.journal.data;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Objects;

import app.model.Note;

/**
 * A saved link as the lists show it: its uid, summary (title), url and creation time.
 */
public final class ItemKey {
    public String uid;
    public String summary = "";
    public String url;
    public LocalDateTime createdAt;
    public String detail;

    public ItemKey() {
    }

    public ItemKey(Note note) {
        this.uid = note.uid;
        // A null note summary becomes "", so summary stays non-null, as the field default keeps
        // it.
        this.summary = note.summary != null ? note.summary : "";
        this.url = note.url;
        if (note.datetimeCreated != null) {
            // Converted in the device's default zone; with no creation date, createdAt stays null.
            this.createdAt = LocalDateTime.ofInstant(note.datetimeCreated.toInstant(), ZoneId.systemDefault());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemKey && Objects.equals(uid, ((ItemKey) o).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }
}
