package preferences;

import app.model.Profile;

import io.realm.Realm;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.model.Reminder;
import app.model.Settings;
import app.model.Workspace;
import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_items.ElementContentShare;
import app.zalroto.journal.common.service.share.share_model.share_items.FileShare;
import app.zalroto.journal.common.service.share.share_model.share_items.LinkShare;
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
     * Kind 12 (added by D): a journal's share package: every live entry of the journal ("activity")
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
        for (Object row : entries) {
            Workspace entry = (Workspace) row;
            TopicItemShare item = new TopicItemShare();
            item.uid = entry.getKey();
            item.summary = entry.getDescription();
            item.order = entry.getPosition();
            item.dateTimeStart = entry.getStartDate();
            item.dateTimeCreated = entry.getUpdatedAt();
            item.dateTimeStamp = entry.getCreatedAt();
            item.listElementContent = new ArrayList<>();
            // The entry's element contents (Settings rows pointing back at it).
            for (Object content : realm.where(Settings.class).equalTo("topicItemEntity.uid", entry.getKey()).findAll()) {
                item.listElementContent.add(new ElementContentShare((Settings) content));
            }
            for (Object link : entry.getPrimaryList()) {
                item.listNews.add(new LinkShare((Note) link));
            }
            item.listImageAttach = new ArrayList<>();
            for (Object image : entry.getSecondaryList()) {
                item.listImageAttach.add(new FileShare((Contact) image));
            }
            item.listFileAttach = new ArrayList<>();
            for (Object file : entry.getTertiaryList()) {
                item.listFileAttach.add(new FileShare((Message2) file));
            }
            share.addItemTopic(item);
            share.addAttach(entry);
        }
        realm.close();
        return share;
    }
}
