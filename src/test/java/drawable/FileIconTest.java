/*
 * Checks DrawableUtils.getFileIcon on one file name per icon kind, and shows that extension
 * matching is case-sensitive: "notes.PDF" gets the generic ic_file rather than ic_pdf.
 */
package drawable;

import static org.junit.Assert.assertEquals;

import app.zalroto.journal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The icon an attachment row shows for a file name: media type first, then the extension. */
@RunWith(RobolectricTestRunner.class)
public class FileIconTest {
    @Test
    public void iconsFollowTheMediaTypeThenTheExtension() {
        // The mp4 and mp3 names get the video and audio icons; the document and archive names map
        // by extension.
        assertEquals(R.drawable.ic_video, DrawableUtils.getFileIcon("clip.mp4"));
        assertEquals(R.drawable.ic_audio, DrawableUtils.getFileIcon("memo.mp3"));
        assertEquals(R.drawable.ic_pdf, DrawableUtils.getFileIcon("report.pdf"));
        assertEquals(R.drawable.ic_doc, DrawableUtils.getFileIcon("letter.docx"));
        assertEquals(R.drawable.ic_zip, DrawableUtils.getFileIcon("backup.zip"));
        assertEquals(R.drawable.ic_file, DrawableUtils.getFileIcon("notes.PDF"));
    }
}
