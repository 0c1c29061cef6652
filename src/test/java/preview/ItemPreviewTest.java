/*
 * Checks ItemPreview.populate on a Workspace built in memory. One Note, one Contact and one
 * Message2 must give a header row and then an element row for each, with links first, then images,
 * then files; an entry with no attachments gives no rows. Each section's elements must also appear
 * in their own list.
 */
package preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;
import app.journal.model.TaggedItem;
import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.model.Workspace;

/** An entry's links, images and files become header + element rows, in that order. */
@RunWith(RobolectricTestRunner.class)
public class ItemPreviewTest {

    /**
     * Base entry shared by both tests, with the same timestamp used for its stamp and creation
     * time.
     */
    private static Workspace entry() {
        Workspace workspace = new Workspace();
        workspace.uid = "topic-1";
        workspace.summary = "Trip to the sea";
        workspace.dateTimeStamp = new Date(1_700_000_000_000L);
        workspace.dateTimeCreated = new Date(1_700_000_000_000L);
        return workspace;
    }

    @Test
    public void populate_buildsLinkImageAndFileSectionsInOrder() {
        Workspace workspace = entry();
        Note link = new Note();
        link.uid = "note-1";
        link.summary = "Tide tables";
        link.url = "https://example.org/tides";
        link.datetimeCreated = new Date(1_700_000_000_000L);
        // Filling listNews, listMedia and listDocument with one item each makes one section per
        // list.
        workspace.listNews.add(link);
        Contact image = new Contact();
        image.uid = "img-1";
        image.name = "beach.jpg";
        image.type = "media/beach.jpg";
        image.dateTimeCreated = new Date(1_700_000_000_000L);
        workspace.listMedia.add(image);
        Message2 document = new Message2();
        document.uid = "doc-1";
        document.name = "tickets.pdf";
        document.url = "tickets.pdf";
        document.dateTimeCreated = new Date(1_700_000_000_000L);
        workspace.listDocument.add(document);

        ItemPreview preview = new ItemPreview();
        // populate reads the Workspace's fields and lists; nothing is saved to Realm in this test.
        preview.populate(workspace);

        // uid becomes the title and summary the label.
        assertEquals("topic-1", preview.title);
        assertEquals("Trip to the sea", preview.label);
        // Six rows is three sections times one header plus one element.
        assertEquals(6, preview.rows.size());
        assertEquals("LINK COLLECTION", ((TaggedItem) preview.rows.get(0)).key);
        // A link row takes its title from the note's summary, its fileName from the url and its
        // key from the uid.
        NetworkItem linkRow = (NetworkItem) preview.rows.get(1);
        assertEquals("Tide tables", linkRow.title);
        assertEquals("https://example.org/tides", linkRow.fileName);
        assertEquals("note-1", linkRow.key);
        assertEquals("IMAGE COLLECTION", ((TaggedItem) preview.rows.get(2)).key);
        // Image elements become CachedFileItem rows and documents LocalFileItem rows, each keyed
        // by the element's uid.
        assertEquals("img-1", ((CachedFileItem) preview.rows.get(3)).key);
        assertEquals("FILE COLLECTION", ((TaggedItem) preview.rows.get(4)).key);
        assertEquals("doc-1", ((LocalFileItem) preview.rows.get(5)).key);
        // Besides the rows, each section's elements are also kept in their own list.
        assertEquals(1, preview.links.size());
        assertEquals(1, preview.imageList.size());
        assertEquals(1, preview.fileList.size());
    }

    @Test
    public void populate_entryWithoutAttachmentsHasNoRows() {
        ItemPreview preview = new ItemPreview();
        preview.populate(entry());

        assertTrue(preview.rows.isEmpty());
        assertTrue(preview.links.isEmpty());
    }
}
