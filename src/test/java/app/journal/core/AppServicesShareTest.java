/*
 * Calls the two share helpers of the AppServices singleton with the Robolectric application and
 * reads back the intent each one started. Both must send ACTION_SEND with the text trimmed at its
 * ends, and the subject variant also sets EXTRA_SUBJECT.
 */
package app.journal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Jobs 3/4 (copy/share text of entries and links): the share helpers hand the text to the system share sheet. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesShareTest {

    @Test
    public void shareText_sendsTheTrimmedTextAsPlainText() {
        Application app = RuntimeEnvironment.getApplication();
        // Spaces at both ends and the final newline are removed, while the newline between the two
        // lines stays.
        AppServices.getInstance(app).shareText("  08:00 Swim\n09:30 Breakfast \n");

        Intent sent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("08:00 Swim\n09:30 Breakfast", sent.getStringExtra(Intent.EXTRA_TEXT));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an activity.
        assertTrue((sent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void shareTextWithSubject_putsTheTitleAsSubject() {
        Application app = RuntimeEnvironment.getApplication();
        AppServices.getInstance(app).shareTextWithSubject("Tide tables", " https://example.org/tides ");

        Intent sent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Tide tables", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://example.org/tides", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
