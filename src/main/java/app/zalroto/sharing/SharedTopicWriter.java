/*
 * Imports a shared Workspace as a new activity in the given journal. It tags the description with
 * the sharer's name and gives the workspace a fresh key, a start date at the current hour and the
 * given profile, linking the share target when present. It then loads today's activities of the
 * same journal, appends the new one and sorts them by start date and position. Finally it
 * renumbers positions from 0 and upserts them with the shared sprints. These writes need an open
 * write transaction on realm.
 */
package app.zalroto.sharing;

import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;

import app.model.Profile;
import app.model.Reminder;
import app.model.Workspace;
import app.zalroto.restore.ModelMapper;
import app.util.DateUtils;
import app.work.ViewFinder;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

public final class SharedTopicWriter implements BiConsumer {

    public final ItemsTopicSharePackage sharePackage;

    public final Reminder shareTarget;

    public final Profile topic;

    public final Realm realm;

    /**
     * Uid of the journal whose activities are renumbered together with the shared one.
     */
    public final String journalUid;

    public SharedTopicWriter(ItemsTopicSharePackage sharePackage, Reminder shareTarget,
                             Profile topic, Realm realm, String journalUid) {

        this.sharePackage = sharePackage;
        this.shareTarget = shareTarget;
        this.topic = topic;
        this.realm = realm;
        this.journalUid = journalUid;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
            Workspace sharedTopic = (Workspace) arg1;
            List sharedSprints = (List) arg2;

            String description = sharedTopic.getDescription();
            String userName = sharePackage.getUserName();
            // For a description Plan and user name U, the result is Plan - shared by U.
            description = description + " - shared by " + userName;
            sharedTopic.setDescription(description);

            if (shareTarget != null) {
                sharedTopic.setReminder(shareTarget);
            }

            sharedTopic.setDescription(description);

            String uid = ViewFinder.generateUid();
            sharedTopic.setKey(uid);

            LocalDateTime localDateTime = LocalDateTime.now();
            // Truncates to the start of the current hour, so 14:37:12 becomes 14:00:00.
            LocalDateTime zeroSeconds = localDateTime.withMinute(0);
            LocalDateTime noSeconds = zeroSeconds.withSecond(0);
            LocalDateTime date = noSeconds.withNano(0);
            Date dueDate = DateUtils.toDate(date);
            sharedTopic.setStartDate(dueDate);

            Date date1 = new Date();
            sharedTopic.setCreatedAt(date1);

            sharedTopic.setProfile(topic);

            List<Workspace> activities = new ArrayList<>();
            LocalDate localDate = LocalDate.now();
            LocalDateTime dateTime = localDate.atStartOfDay();
            Date value = DateUtils.toDate(dateTime);
            // The query bounds run from midnight to LocalTime.MAX, so they cover the whole current
            // day.
            LocalDateTime localDateTime2 = localDate.atTime(LocalTime.MAX);

            Date value2 =
                    DateUtils.toDate(localDateTime2);

            // today's activities of the same journal
            Realm realm = this.realm;
            RealmQuery query = realm.where(Workspace.class);
            query.equalTo("topicEntity.uid", "activity");
            RealmQuery realmBase = query;
            // realmBase is the same object as query, so these and() calls join the conditions on
            // query.
            realmBase.and();
            query.equalTo("journal.uid", journalUid);
            realmBase.and();

            query.between("dateTimeBlock", value, value2);

            query.sort("position");
            RealmResults realmResults = query.findAll();

            List list = new ArrayList(realmResults);
            activities.addAll(list);

            int pos = Integer.MAX_VALUE;
            // Integer.MAX_VALUE places the shared topic after every activity with the same start
            // date before renumbering.
            sharedTopic.setPosition(pos);

            activities.add(sharedTopic);

            int sharedItemsCount = 0;

            int mutCount = 0;
            int size = sharedTopic.getPrimaryList().size();
            mutCount = size;

            int size2 = sharedTopic.getTertiaryList().size();
            mutCount = mutCount + size2;

            int size3 = sharedTopic.getSecondaryList().size();
            mutCount = mutCount + size3;
            sharedItemsCount = sharedItemsCount + mutCount;
            int listCount = sharedSprints.size();
            sharedItemsCount = sharedItemsCount + listCount;
            // Counts the three lists and the sprints; any nonzero total archives the topic, and
            // zero clears the flag.
            sharedTopic.setArchived(sharedItemsCount > 0);

            // order by start date, then by position, and renumber the positions
            activities.sort(Comparator.comparing(new ModelMapper(25)).thenComparing(new ModelMapper(26)));

            int position = 0;

            // Positions become 0 to n-1 in sorted order. For example, existing positions 3 and 7
            // plus the new topic become 0, 1 and 2 when all share a start date.
            for (Workspace activity : activities) {
                activity.setPosition(position);
                position = position + 1;
            }

            realm.copyToRealmOrUpdate(activities);
            realm.copyToRealmOrUpdate(sharedSprints);

    }
}
