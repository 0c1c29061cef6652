/*
 * Builds a display preview of a Workspace. Title and label come from its key and description, and
 * populate also fills derived lists of files and images, the link keys and a flat rows list. rows
 * groups the three collections in the order links, images, files, and each gets a header row only
 * when it is non-empty. equals identifies previews by title, since mKey is the same constant in
 * every instance.
 */
package preview;

import androidx.datastore.preferences.protobuf.j_2;

import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.model.Workspace;

import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;
import app.journal.model.TaggedItem;

import app.zalroto.restore.ModelMapper;

import app.util.DateUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.journal.data.ItemKey;

public class ItemPreview {
    public final String mKey = "";
    public String title;
    public String label;
    public List imageList;
    public List fileList;
    /**
     * Final and never cleared, so each populate call appends another ItemKey for every link.
     */
    public final ArrayList<ItemKey> links = new ArrayList<>();

    public ArrayList<Object> rows;

    public ItemPreview() {
        new LinkedList<>();
        new LinkedList<>();
    }

    public final void populate(Workspace workspace) {
        this.title = workspace.getKey();
        this.label = workspace.getDescription();

        DateUtils.formatDate(workspace.getUpdatedAt());
        DateUtils.formatDate(workspace.getCreatedAt());

        // Each tertiary-list element is mapped through ModelMapper(14) before the stream is handed
        // to j_2.i; the image list below takes the same path with ModelMapper(15).
        this.fileList = (List) j_2.i(8, workspace.getTertiaryList()
                .stream()
                .map(new ModelMapper(14)));

        this.imageList = (List) j_2.i(9, workspace.getSecondaryList()
                .stream()
                .map(new ModelMapper(15)));

        for (Note link : (Iterable<Note>) workspace.getPrimaryList()) {
            this.links.add(new ItemKey(link));
        }
        // Each non-empty collection gets a header row followed by its items
        this.rows = new ArrayList<>();
        RealmList linksRealm = workspace.getPrimaryList();
        if (linksRealm.size() > 0) {
            TaggedItem linkHeader = new TaggedItem();
            linkHeader.tag = "Link";
            linkHeader.title = "Link";
            // Every header row carries type 6, and link rows carry type 5.
            linkHeader.type = 6;
            linkHeader.key = "LINK COLLECTION";
            linkHeader.isSelected = true;
            this.rows.add(linkHeader);
            for (Note link : (Iterable<Note>) linksRealm) {
                // A link row takes its title from the note's body, its file name from the note's
                // title and its key from the note's author.
                NetworkItem item = new NetworkItem();
                item.type = 5;
                item.title = link.getBody();
                item.fileName = link.getTitle();
                item.key = link.getAuthor();
                item.details = new ItemKey(link);
                this.rows.add(item);
            }
        }

        RealmList imagesRealm = workspace.getSecondaryList();
        if (imagesRealm.size() > 0) {
            TaggedItem imagesHeader = new TaggedItem();
            imagesHeader.tag = "Image";
            imagesHeader.title = "Image";
            imagesHeader.type = 6;
            imagesHeader.key = "IMAGE COLLECTION";
            imagesHeader.isSelected = true;
            this.rows.add(imagesHeader);
            for (Contact image : (Iterable<Contact>) imagesRealm) {
                // Image and file rows are built straight from the model objects by their item
                // constructors.
                CachedFileItem item = new CachedFileItem(image);
                this.rows.add(item);
            }
        }

        RealmList filesRealm = workspace.getTertiaryList();
        if (filesRealm.size() > 0) {
            TaggedItem filesHeader = new TaggedItem();
            filesHeader.tag = "File";
            filesHeader.title = "File";
            filesHeader.type = 6;
            filesHeader.key = "FILE COLLECTION";
            filesHeader.isSelected = true;
            this.rows.add(filesHeader);
            for (Message2 file : (Iterable<Message2>) filesRealm) {
                LocalFileItem item = new LocalFileItem(file);
                this.rows.add(item);
            }
        }


    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ItemPreview)) {
            return false;
        } else {
            ItemPreview preview = (ItemPreview) obj;
            // A null title, as in a PlainItem before populate runs, matches only another null
            // title.
            return (!Objects.equals(this.title, preview.title)) ? false : this.mKey.equals(preview.mKey);
        }
    }
}
