package support;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.model.Settings;
import app.model.Workspace;
import app.pending.RowBase;
import app.zalroto.journal.common.service.share.share_model.share_items.ElementContentShare;
import app.zalroto.journal.common.service.share.share_model.share_items.FileShare;
import app.zalroto.journal.common.service.share.share_model.share_items.LinkShare;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import io.realm.Realm;

/**
 * Kind 10 (tag/ShareExportTask, sharing the entries selected on the timeline): each selected row
 * is looked up as its entry (Workspace, by uid) in the given realm and turned into a
 * TopicItemShare with the entry's element contents, links, images and files, which is added to
 * out. A row whose entry is gone adds nothing.
 */
public final class NoteCollector implements Consumer {
    public final List out;
    public final int kind;
    public final Object realm;

    public NoteCollector(List out, int kind, Object realm) {
        this.out = out;
        this.kind = kind;
        this.realm = realm;
    }

    @Override
    public void accept(Object row) {
        Realm realm = (Realm) this.realm;
        Workspace entry;
        if (row instanceof Workspace) {
            entry = (Workspace) row;
        } else {
            entry = (Workspace) realm.where(Workspace.class).equalTo("uid", ((RowBase) row).uid).findFirst();
        }
        if (entry == null) {
            return;
        }
        TopicItemShare item = new TopicItemShare();
        item.uid = entry.getKey();
        item.summary = entry.getDescription();
        item.order = entry.getPosition();
        item.dateTimeStart = entry.getStartDate();
        item.dateTimeCreated = entry.getUpdatedAt();
        item.dateTimeStamp = entry.getCreatedAt();
        item.listElementContent = new ArrayList<>();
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
        out.add(item);
    }
}
