package app.notes;

import io.realm.Realm;

/**
 * Holds the app's Realm for the screens that write notes (attachments, links, topic detail).
 */
public final class NoteRepository {
    public Realm realm;
}
