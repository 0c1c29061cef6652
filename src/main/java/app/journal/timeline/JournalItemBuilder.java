/*
 * Assembles the full row list for a journal item in this order: a leading fixed row, then styled
 * section rows grouped by nesting level with a placeholder row after each level, then the item's
 * preview rows, then a trailing PlainItem. buildItems is static and reads no instance fields.
 * SummaryObserver calls it whenever either the sections or the source Workspace changes.
 */
package app.journal.timeline;

import android.content.Context;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import data.ItemsResult;
import app.journal.model.PlainItem;
import app.journal.model.SpannedItem;
import app.model.Settings;
import app.model.Workspace;
import preview.ItemPreview;
import sources.ItemBuilder;
import app.database.ProviderRegistry;
import app.database.RealmInitializer;

public final class JournalItemBuilder implements ItemBuilder {
    public Context context;
    public RealmInitializer dataSource;
    public ProviderRegistry database;

    public static ItemsResult buildItems(String prefix, List sections, Workspace sourceReminder) {
        Hashtable hashtable = new Hashtable();
        List finalItems = new ArrayList();

        // If either the sections or the item is missing, the list stays empty and only the weight
        // is returned, which is 0 when the item is null.
        if (sections != null && sourceReminder != null) {
            // Shared by every SpannableRowBuilder call in one build, these hold the deepest level
            // seen so far and the running index within it.
            AtomicInteger previousLevel = new AtomicInteger();
            AtomicInteger levelIndex = new AtomicInteger();
            AtomicReference listMarker = new AtomicReference("1.");

            // When the first section's theme has a non-null marker, it replaces the default "1."
            // for every row.
            if ((sections.size() > 0) && (((Settings) sections.get(0)).getTheme().getListMarker() != null)) {
                listMarker.set(((Settings) sections.get(0)).getTheme().getListMarker());
            }

            sections.forEach(new SpannableRowBuilder(previousLevel, levelIndex, listMarker, hashtable, 0));

            LinkedList finalList = new LinkedList();

            // Levels 0 to 4 always get placeholders. If the deepest level seen is 6, maxLevel
            // becomes 7 and levels 0 to 7 are walked.
            int maxLevel = 4;

            if (previousLevel.get() >= maxLevel) {
                maxLevel = previousLevel.get() + 1;
            }

            for (int i = 0; i <= maxLevel; i++) {
                if (hashtable.containsKey(i)) {
                    finalList.addAll((Collection) hashtable.get(i));
                    // A level holding exactly one row marks that row bold.
                    if (((LinkedList) hashtable.get(i)).size() == 1) {
                        ((SpannedItem) ((LinkedList) hashtable.get(i)).getFirst()).isBold = true;
                    }
                }

                // Every level, even an empty one, ends with a type-1 placeholder keyed prefix plus
                // level; for example prefix "s" and level 2 give "s2".
                SpannedItem emptyRow = new SpannedItem();
                emptyRow.label = "1.";
                emptyRow.isDirty = false;

                emptyRow.type = 1;
                emptyRow.level = i;
                emptyRow.key = prefix + i;
                emptyRow.spannedText = new SpannableString("");
                finalList.add(emptyRow);
            }

            SpannedItem firstRow = new SpannedItem();
            firstRow.label = "1.";
            firstRow.type = 3;
            firstRow.key = "FIRST_ROW";
            firstRow.isDirty = true;
            firstRow.spannedText = new SpannableString("");

            // FIRST_ROW is inserted at index 0 after the levels are laid out, so it comes before
            // all section rows.
            finalList.add(0, firstRow);
            finalItems.addAll(finalList);

            ItemPreview itemPreview = new ItemPreview();
            itemPreview.populate(sourceReminder);
            // The source item's preview rows follow the section block, and a PlainItem closes the
            // list.
            finalItems.addAll(itemPreview.rows);

            finalItems.add(new PlainItem());
        }

        int finalWeight = sourceReminder != null ? sourceReminder.getWeight() : 0;

        return new ItemsResult(finalWeight, finalItems);
    }
}
