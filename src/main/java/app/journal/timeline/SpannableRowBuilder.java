/*
 * Acts as a forEach consumer in two unrelated roles chosen by the mode, and its four generic
 * fields are reinterpreted for each role. In mode 0 it turns each Settings section into a styled
 * SpannedItem and files it in a table keyed by level. Across the whole iteration it shares a level
 * counter, an index counter and a list marker with JournalItemBuilder.buildItems. In the other
 * mode it takes a reminder uid and loads that Workspace plus the same-day Workspaces of its
 * journal for one profile. It then passes them to a DayEntryCollector together with the caller's
 * list.
 */
package app.journal.timeline;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import calendar.DialogHelper;
import drawable.DrawableUtils;
import entries.DayEntryCollector;
import app.journal.model.SpannedItem;
import app.model.Profile;
import app.model.Settings;
import app.model.Workspace;
import styles.SpanStyles;
import utils.DateUtils;

@SuppressWarnings("unchecked")
public final class SpannableRowBuilder implements Consumer {
    public final int mode;
    /**
     * In mode 0, date, realm, topic and collector hold the previous-level counter, the level-index
     * counter, the list marker and the level table. In the other mode they hold the start
     * LocalDate, the Realm, the Profile and the caller's list.
     */
    public final Serializable date;
    public final Object realm;
    public final Object collector;
    public final Object topic;

    public SpannableRowBuilder(Serializable date, Object realm, Object topic, Object collector, int mode) {
        this.mode = mode;
        this.date = date;
        this.realm = realm;
        this.topic = topic;
        this.collector = collector;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                AtomicInteger previousLevel = (AtomicInteger) date;
                AtomicInteger levelIndex = (AtomicInteger) realm;
                AtomicReference<String> listMarker = (AtomicReference<String>) topic;
                Hashtable<Integer, LinkedList<SpannedItem>> collectedLists = 
                    (Hashtable<Integer, LinkedList<SpannedItem>>) collector;
                Settings sectionItem = (Settings) o;
                
                SpannedItem finalSpannedItem = new SpannedItem();
                finalSpannedItem.label = "1.";
                finalSpannedItem.isDirty = false;

                int finalStyleID;
                String finalText;
                finalSpannedItem.key = sectionItem.getKey();
                finalSpannedItem.title = sectionItem.getName();
                finalSpannedItem.offset = sectionItem.getMode();
                finalSpannedItem.startIndex = sectionItem.getStep();
                finalSpannedItem.maxLength = sectionItem.getOffset();
                finalSpannedItem.isItalic = sectionItem.isEnabled();

                // A width of zero falls back to black; the chosen value becomes the foreground
                // colour applied below.
                if (sectionItem.getWidth() != 0) {
                    finalSpannedItem.endIndex = sectionItem.getWidth();
                } else {
                    finalSpannedItem.endIndex = Color.BLACK;
                }

                sectionItem.getAlignment();
                finalSpannedItem.level = sectionItem.getLimit();
                finalSpannedItem.isUnderlined = sectionItem.isVisible();
                sectionItem.getTheme().getUid();

                finalSpannedItem.type = 2;
                // The span end is the length of the name, and every span below uses it.
                finalStyleID = sectionItem.getName().length();
                // When visible is true the displayed text is upper-cased, while title keeps the
                // original text.
                finalText = sectionItem.isVisible() ? finalSpannedItem.title.toUpperCase() : finalSpannedItem.title;

                SpannableString ss = new SpannableString(finalText);
                finalSpannedItem.spannedText = ss;
                ss.setSpan(new ForegroundColorSpan(finalSpannedItem.endIndex), 0, finalStyleID,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // startIndex comes from the section's step and indexes the array returned by
                // SpanStyles.values(7), so it must lie within that array.
                ss.setSpan(DialogHelper.styleFor(SpanStyles.values(7)[finalSpannedItem
                        .startIndex]), 0, finalStyleID, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                CharacterStyle style;

                // A maxLength of 9, taken from the section's offset, adds a strikethrough plus an
                // underline. Any other value picks a style from the same array by index.
                if (finalSpannedItem.maxLength == 9) {
                    ss.setSpan(new StrikethroughSpan(), 0, finalStyleID, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    style = new UnderlineSpan();
                } else {
                    style = DialogHelper.styleFor(SpanStyles.values(7)[finalSpannedItem
                            .maxLength]);
                }

                ss.setSpan(style, 0, finalStyleID, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // Reaching a level deeper than any seen so far restarts the index at 0; returning
                // to a shallower level does not. For example, levels 0, 1, 1, 0 with none enabled
                // give offsets 0, 0, 1, 2.
                if (sectionItem.getLimit() > previousLevel.get()) {
                    previousLevel.set(sectionItem.getLimit());
                    levelIndex.set(0);
                }

                finalSpannedItem.label = listMarker.get();
                // This overwrites the offset set earlier from getMode with the running index.
                finalSpannedItem.offset = levelIndex.getAndIncrement();

                // An enabled section is bold and restarts the index, so the next row's offset is
                // 0.
                if (sectionItem.isEnabled()) {
                    levelIndex.set(0);
                    finalSpannedItem.isBold = true;
                }

                // Rows are grouped by level in insertion order; buildItems later reads the table
                // from level 0 upward.
                if (!collectedLists.containsKey(finalSpannedItem.level)) {
                    collectedLists.put(finalSpannedItem.level, new LinkedList<>());
                }

                LinkedList<SpannedItem> existingViewModelList = collectedLists
                        .get(finalSpannedItem.level);
                existingViewModelList.add(finalSpannedItem);
                break;
            default:
                LocalDate startDate = (LocalDate) date;
                Realm realm = (Realm) this.realm;
                Profile profile = (Profile) topic;
                List rawItems = (List) collector;

                String reminderCode = (String) o;
                // The window runs from midnight to LocalTime.MAX, the last nanosecond of
                // startDate, and between includes both ends.
                Date startTime = DateUtils.toDate(startDate.atStartOfDay());
                Date endTime = DateUtils.toDate(startDate.atTime(LocalTime.MAX));

                // Finds the reminder by uid within the profile's topic; if there is no match,
                // nothing is passed on.
                RealmQuery<Workspace> reminderQuery = realm.where(Workspace.class);
                reminderQuery.equalTo("uid", reminderCode);
                reminderQuery.realm.checkIfValid();
                reminderQuery.equalTo("topicEntity.uid", profile.getUsername());
                Workspace reminder = (Workspace) reminderQuery.findFirst();
                if (reminder != null) {
                    // Loads all Workspaces of the same profile whose journal uid equals the
                    // reminder's code and whose dateTimeBlock falls on that day, in position
                    // order.
                    RealmQuery<Workspace> query = realm.where(Workspace.class);
                    query.equalTo("topicEntity.uid", profile.getUsername());
                    query.realm.checkIfValid(); 
                    query.equalTo("journal.uid", reminder.getReminder().getCode());
                    query.realm.checkIfValid();
                    query.between("dateTimeBlock", startTime, endTime);
                    query.sort("position");
                    // findAll runs synchronously, unlike the async queries elsewhere in this
                    // package, and the results are copied into an ArrayList.
                    RealmResults results = query.findAll();
                    List rawTags = new ArrayList<>(results);

                    // rawItems is the list the caller supplied as collector, and the same Realm is
                    // passed along with the day and the tags.
                    DrawableUtils.copyMessage(reminder, profile)
                            .forEach(new DayEntryCollector(rawItems, startDate, rawTags, realm));
                }
                break;
        }
    }
}
