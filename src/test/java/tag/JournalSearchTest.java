/*
 * Plain JUnit test of TagSearchPredicate used as a Predicate over Tags, both in a loop and in
 * stream filters, always with 0 as its second argument. Three sample names show matching by
 * contained text regardless of case, and that empty text matches every journal.
 */
package tag;

import static org.junit.Assert.assertEquals;

import app.reminder.Tag;

import java.util.Arrays;
import java.util.List;
import java.util.ArrayList;

import org.junit.Test;

/** The typed text filters journals by name, ignoring case. */
public class JournalSearchTest {

    private static Tag journal(String name) {
        Tag tag = new Tag();
        // uid is the lowercased name; matching is done on name.
        tag.uid = name.toLowerCase();
        tag.name = name;
        return tag;
    }

    @Test
    public void searchKeepsJournalsWhoseNameContainsTheText() {
        List<Tag> journals = Arrays.asList(journal("My day"), journal("Work"), journal("Daily notes"));
        // "DAY" matches "My day" regardless of case, but not "Daily notes", whose name holds "dai"
        // and not "day".
        TagSearchPredicate search = new TagSearchPredicate("DAY", 0);
        List<String> found = new ArrayList<>();
        for (Tag journal : journals) {
            if (search.test(journal)) found.add(journal.name);
        }
        assertEquals(Arrays.asList("My day"), found);
        // "dai" is inside "Daily notes" only.
        assertEquals(1, journals.stream().filter(new TagSearchPredicate("dai", 0)).count());
        // Empty text keeps every journal.
        assertEquals(3, journals.stream().filter(new TagSearchPredicate("", 0)).count());
    }
}
