package fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.database.RealmItemAction;
import app.journal.model.SpannedItem;
import app.journal.text.TextStyleState;
import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.model.Profile;
import app.model.Reminder;
import app.model.Session;
import app.model.Settings;
import app.model.Workspace;
import app.pending.PendingAction;
import app.reminder.Tag;
import app.share2.ShareItemConsumer;
import app.util.DateUtils;
import app.zalroto.journal.common.service.share.share_model.share_items.FileShare;
import app.zalroto.journal.common.service.share.share_model.share_items.LinkShare;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;
import app.zalroto.sharing.SharedTopicWriter;

import io.realm.Realm;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * R8-merged helper of several screens, chosen by kind (first/second are the kind's two values):
 * 2 save a topic on closing its detail: summary and position of the entry, order and level of its
 * checklist rows (list of SpannedItem, topic row); 3 apply a text style to the elements of a topic
 * (list of SpannedItem, TextStyleState); 4 rename a journal (journal uid, new name); 5 give an entry
 * the reminder session just scheduled (row, Session); 6 store a new entry in a journal as the last of
 * its day (app.reminder.Tag, unmanaged Workspace); 10 import a received note package into a journal
 * (journal uid, ItemsTopicSharePackage); 11 after the reminder detail closes, open the main screen
 * and finish the reminder activity (activity, intent); 16 open the entry picked in the topic
 * detail's upcoming-list popup (detail fragment, upcoming list).
 */
public final class UpdateTopicRequest implements Realm.Transaction, DialogInterface.OnDismissListener, listeners.DismissListener, Consumer {
    public final Object first;
    public final int kind;
    public final Object second;

    public UpdateTopicRequest(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    private static Workspace entry(Realm realm, String uid) {
        return realm.where(Workspace.class).equalTo("uid", uid).findFirst();
    }

    @Override
    public final void execute(Realm realm) {
        switch (kind) {
            case 2: {
                PendingAction topic = (PendingAction) second;
                Workspace workspace = entry(realm, topic.uid);
                if (workspace == null) {
                    return;
                }
                workspace.setDescription(topic.summary);
                workspace.setPosition(topic.position);
                workspace.dateTimeStamp = new Date();
                ((List) first).forEach(new RealmItemAction(realm, 5));
                return;
            }
            case 3: {
                TextStyleState style = (TextStyleState) second;
                for (Object item : (List) first) {
                    Settings settings = realm.where(Settings.class).equalTo("uid", ((SpannedItem) item).key).findFirst();
                    if (settings == null) {
                        continue;
                    }
                    settings.style = style.sizeStyle;
                    settings.color = style.colorIndex;
                    settings.style2 = style.decoration;
                    settings.heading = style.heading;
                    settings.uppercase = style.underline;
                    settings.bullet = style.bullet;
                }
                return;
            }
            case 4: {
                Reminder journal = realm.where(Reminder.class).equalTo("uid", (String) first).findFirst();
                if (journal != null) {
                    journal.name = (String) second;
                    journal.updatedAt = new Date();
                }
                return;
            }
            case 5: {
                Workspace workspace = entry(realm, ((PendingAction) first).uid);
                if (workspace != null) {
                    Session session = (Session) second;
                    workspace.setSession(session == null ? null : realm.copyToRealm(session));
                    workspace.dateTimeStamp = new Date();
                }
                return;
            }
            case 6: {
                Tag tag = (Tag) first;
                Workspace workspace = (Workspace) second;
                Reminder journal = realm.where(Reminder.class).equalTo("uid", tag.uid).findFirst();
                workspace.setReminder(journal);
                workspace.setProfile(realm.where(Profile.class).equalTo("uid", "activity").findFirst());
                LocalDate day = DateUtils.toLocalDateTime(workspace.getStartDate()).toLocalDate();
                long sameDay = realm.where(Workspace.class).equalTo("topicEntity.uid", "activity").and()
                        .equalTo("journal.uid", tag.uid).and()
                        .between("dateTimeBlock", DateUtils.toDate(day.atStartOfDay()), DateUtils.toDate(day.atTime(LocalTime.MAX)))
                        .count();
                workspace.setPosition((int) sameDay);
                realm.copyToRealmOrUpdate(workspace);
                return;
            }
            case 10: {
                // Each shared topic becomes an unmanaged entry with its elements, links, images
                // and files (the reverse of the share package's fields); SharedTopicWriter then
                // rekeys and dates it, places it last among today's entries of the journal and
                // stores them.
                ItemsTopicSharePackage sharePackage = (ItemsTopicSharePackage) second;
                String journalUid = (String) first;
                Reminder journal = realm.where(Reminder.class).equalTo("uid", journalUid).findFirst();
                Profile activity = realm.where(Profile.class).equalTo("uid", "activity").findFirst();
                SharedTopicWriter writer = new SharedTopicWriter(sharePackage, journal, activity, realm, journalUid);
                for (TopicItemShare item : sharePackage.getListTopicItem()) {
                    ArrayList elements = new ArrayList();
                    Workspace workspace = toEntry(item, elements);
                    writer.accept(workspace, elements);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("UpdateTopicRequest kind " + kind + " is no transaction");
        }
    }

    /**
     * A shared topic as an unmanaged entry: its uid, summary, position and dates, its links, images
     * and files (the reverse of the share package's fields); its element contents are added to
     * elements as new Settings of the entry. Used by kind 10; a journal import can use it too.
     */
    public static Workspace toEntry(TopicItemShare item, ArrayList elements) {
        Workspace workspace = new Workspace();
        workspace.setKey(item.uid);
        workspace.setDescription(item.summary);
        workspace.setPosition(item.order);
        workspace.setStartDate(item.getDateTimeStart());
        workspace.dateTimeCreated = item.dateTimeCreated;
        for (LinkShare share : item.getListNews()) {
            Note link = new Note();
            link.uid = share.getUid();
            link.summary = share.getSummary();
            link.url = share.getUrl();
            link.datetimeCreated = DateUtils.toDate(share.getDatetimeCreated());
            workspace.getPrimaryList().add(link);
        }
        if (item.listImageAttach != null) {
            for (FileShare share : item.listImageAttach) {
                Contact image = new Contact();
                image.uid = share.uid;
                image.type = share.fileName;
                image.fileSize = share.fileSize;
                image.url = share.type;
                image.name = share.url;
                workspace.getSecondaryList().add(image);
            }
        }
        if (item.listFileAttach != null) {
            for (FileShare share : item.listFileAttach) {
                Message2 document = new Message2();
                document.uid = share.uid;
                document.url = share.fileName;
                document.fileSize = share.fileSize;
                document.name = share.url;
                workspace.getTertiaryList().add(document);
            }
        }
        if (item.getListElementContent() != null) {
            item.getListElementContent().forEach(new ShareItemConsumer(workspace, elements, 1));
        }
        return workspace;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Activity activity = (Activity) first;
        activity.startActivity((Intent) second);
        activity.finish();
    }

    /**
     * The popup (app.popup.CalendarHolder) hands over the clicked MenuItem. It lists the
     * PendingActions of the upcoming list in order, each under its index as menu order
     * (TimelineConsumer). The picked entry opens in a new dialog of the detail's own class, with its
     * uid under "id" as TopicDetailFragment.newInstance puts it.
     */
    @Override
    public final void accept(Object value) {
        MenuItem item = (MenuItem) value;
        Fragment fragment = (Fragment) first;
        List entries = (List) ((List) second).stream().filter(PendingAction.class::isInstance).collect(Collectors.toList());
        PendingAction entry = (PendingAction) entries.get(item.getOrder());
        FragmentManager manager = fragment.getParentFragmentManager();
        DialogFragment detail = (DialogFragment) manager.getFragmentFactory()
                .instantiate(fragment.requireContext().getClassLoader(), fragment.getClass().getName());
        Bundle bundle = new Bundle();
        bundle.putString("id", entry.uid);
        detail.setArguments(bundle);
        detail.show(manager, entry.uid);
    }

    /** TopicDetailFragment's own dismiss callback (kind 11: the reminder detail closed). */
    @Override
    public final void onDismiss() { onDismiss(null); }
}
