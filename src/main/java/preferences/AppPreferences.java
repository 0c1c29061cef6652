package preferences;

import app.model.Profile;

import io.realm.Realm;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import support.NoteCollector;

import app.model.Reminder;
import app.model.Workspace;
import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;

/**
 * Kind 11: the app database's initial data, written once when the file is created: the two topic
 * kinds every entry links to, "activity" (live entries) and "recycle" (the recycle bin).
 */
public final class AppPreferences implements Realm.Transaction {
    public final int kind;

    public AppPreferences(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        realm.createObject(Profile.class, "activity");
        realm.createObject(Profile.class, "recycle");
    }

    /** The kind-12 instance JournalSharePackage keeps (the share builder is the static below). */
    public static AppPreferences instance;

    /**
     * Kind 12: a journal's share package: every live entry of the journal ("activity")
     * with its element contents, links, images and files; the file names go to the package's
     * attachment sets.
     */
    public static JournalSharePackage createShare(Reminder journal, String userName) {
        JournalSharePackage share = new JournalSharePackage();
        share.uid = journal.getCode();
        share.dateTimeCreated = new Date();
        share.setDtShare(share.dateTimeCreated);
        share.setUserName(userName);
        share.setSummary(journal.getText());
        share.setType("journal");
        share.setFileName(ShareDocument.PREFIX_FILE + "journal_" + journal.getText() + "_"
                + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd_MM_yy_kk_mm")));
        // The journal's live entries ("activity"), in their order on the timeline.
        Realm realm = Realm.getDefaultInstance();
        List entries = new ArrayList(realm.where(Workspace.class).equalTo("journal.uid", journal.getCode())
                .equalTo("topicEntity.uid", "activity").sort("dateTimeBlock").findAll());
        List items = new ArrayList();
        NoteCollector collector = new NoteCollector(items, 10, realm);
        for (Object row : entries) {
            Workspace entry = (Workspace) row;
            collector.accept(entry);
            share.addItemTopic((TopicItemShare) items.get(items.size() - 1));
            share.addAttach(entry);
        }
        realm.close();
        return share;
    }

    /**
     * Kind 12: the share package of the notes picked on the timeline (tag/ShareExportTask): the
     * collected entries (TopicItemShare, in the given order) and the image and document names of their entries,
     * so the package file carries those files too.
     */
    public static app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage createItemsTopicPackage(String userName, List items) {
        app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage share =
                new app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage();
        share.setDateTimeCreated(new Date());
        share.setDtShare(share.getDateTimeCreated());
        share.setUserName(userName);
        share.setSummary(items.isEmpty() ? "" : ((TopicItemShare) items.get(0)).summary);
        share.setType("text");
        share.setFileName(ShareDocument.PREFIX_FILE + "notes_"
                + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd_MM_yy_kk_mm")));
        Realm realm = Realm.getDefaultInstance();
        for (Object item : items) {
            TopicItemShare topic = (TopicItemShare) item;
            share.addItemTopic(topic);
            Workspace entry = realm.where(Workspace.class).equalTo("uid", topic.uid).findFirst();
            if (entry != null) {
                share.addAttach(entry);
            }
        }
        realm.close();
        return share;
    }
}
