/*
 * A per-element Realm update applied through forEach, where mode decides both the element's type
 * and the change. The modes delete Notes, move workspaces between the recycle and activity
 * profiles, update, rename or delete Settings, and update, dismiss or delete Reminders. Every
 * branch finds rows by uid in the realm given at construction, so it must run inside that realm's
 * write transaction.
 */
package app.database;

import androidx.datastore.preferences.protobuf.j_2;

import app.journal.model.BaseItem;
import app.journal.model.SpannedItem;
import app.journal.data.ItemKey;
import app.reminder.Tag;
import app.model.Note;
import app.model.Profile;
import app.model.Reminder;
import app.model.Settings;
import app.model.Workspace;
import app.pending.PendingAction;
import app.pending.RowBase;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.Date;
import java.util.function.Consumer;

public final class RealmItemAction implements Consumer {
    public final int mode;
    public final Realm realm;

    public RealmItemAction(Realm realm, int mode) {
        this.mode = mode;
        this.realm = realm;
    }

    @Override
    public final void accept(Object k) {
        Realm realm = this.realm;
        switch (this.mode) {
            case 0: {
                ItemKey itemKey = (ItemKey) k;
                RealmQuery query = realm.where(Workspace.class);
                // The count includes the workspace the note is being removed from, so this must
                // run before that workspace is deleted.
                query.equalTo("listNews.uid", itemKey.uid);
                // Only delete the note when a single topic item still refers to it.
                if (query.findAll().size() == 1) {
                    RealmQuery noteQuery = realm.where(Note.class);
                    noteQuery.equalTo("uid", itemKey.uid);
                    noteQuery.findAll().deleteAllFromRealm();
                }
                return;
            }
            case 1: {
                // The element is cast to PendingAction, and its workspace must exist because
                // findFirst's result is used directly.
                RowBase rowBase = (PendingAction) k;
                RealmQuery query = realm.where(Workspace.class);
                query.equalTo("uid", rowBase.uid);
                ((Workspace) query.findFirst())
                        .setProfile((Profile) j_2.h(realm, Profile.class, "uid", "recycle"));
                return;
            }
            case 2: {
                BaseItem baseItem = (SpannedItem) k;
                RealmQuery query = realm.where(Settings.class);
                query.equalTo("uid", baseItem.key);
                Settings settings = (Settings) query.findFirst();
                // If no Settings has that key the item is ignored; otherwise both the name and the
                // theme timestamp change.
                if (settings != null) {
                    settings.getTheme().setCreatedAt(new Date());
                    settings.setName(baseItem.title);
                }
                return;
            }
            case 3: {
                BaseItem baseItem = (SpannedItem) k;
                RealmQuery query = realm.where(Settings.class);
                query.equalTo("uid", baseItem.key);
                RealmResults results = query.findAll();
                // This check comes before the delete, so a call outside a transaction fails with a
                // clear message.
                if (!realm.isInTransaction()) {
                    throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
                }
                results.deleteAllFromRealm();
                return;
            }
            // Has the same effect as mode 2.
            case 4: {
                BaseItem baseItem = (SpannedItem) k;
                RealmQuery query = realm.where(Settings.class);
                query.equalTo("uid", baseItem.key);
                Settings settings = (Settings) query.findFirst();
                if (settings != null) {
                    settings.getTheme().setCreatedAt(new Date());
                    settings.setName(baseItem.title);
                }
                return;
            }
            case 5: {
                SpannedItem spannedItem = (SpannedItem) k;
                RealmQuery query = realm.where(Settings.class);
                query.equalTo("uid", spannedItem.key);
                Settings settings = (Settings) query.findFirst();
                if (settings != null) {
                    // offset and level become the Settings mode and limit.
                    settings.setMode(spannedItem.offset);
                    settings.setLimit(spannedItem.level);
                    settings.getTheme().setCreatedAt(new Date());
                }
                return;
            }
            case 6: {
                Tag tag = (Tag) k;
                // Null tags and unknown uids are skipped here, unlike mode 7, which needs the
                // reminder to exist.
                if (tag != null) {
                    RealmQuery query = realm.where(Reminder.class);
                    query.equalTo("uid", tag.uid);
                    Reminder reminder = (Reminder) query.findFirst();
                    if (reminder != null) {
                        reminder.setDismissedAt(new Date());
                    }
                }
                return;
            }
            case 7: {
                Tag tag = (Tag) k;
                RealmQuery query = realm.where(Reminder.class);
                query.equalTo("uid", tag.uid);
                ((Reminder) query.findFirst()).setPriority(tag.order);
                return;
            }
            case 8: {
                Tag tag = (Tag) k;
                RealmQuery query = realm.where(Reminder.class);
                query.equalTo("uid", tag.uid);
                // Deletes every Reminder with the tag's uid; if none is found, nothing is deleted.
                query.findAll().deleteAllFromRealm();
                return;
            }
            case 9: {
                RowBase rowBase = (RowBase) k;
                RealmQuery query = realm.where(Workspace.class);
                // Same as mode 1, but assigns the profile whose uid is activity.
                query.equalTo("uid", rowBase.uid);
                ((Workspace) query.findFirst())
                        .setProfile((Profile) j_2.h(realm, Profile.class, "uid", "activity"));
                return;
            }
            default: {
                ItemKey itemKey = (ItemKey) k;
                RealmQuery query = realm.where(Note.class);
                query.equalTo("uid", itemKey.uid);
                // Unlike mode 0, this deletes the Note without checking whether other workspaces
                // refer to it.
                query.findAll().deleteAllFromRealm();
                return;
            }
        }
    }
}
