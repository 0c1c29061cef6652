/*
 * Realm model stored as "TopicItemEntity" and keyed by uid, gathering a topic's dates, text fields
 * and counters, links to a Profile, Session, Reminder, Event and Record, and four RealmLists. The
 * constructor fills the lists with new empty RealmLists, records the system time zone id and
 * stamps the creation time. Permissions is a backlink of Settings objects pointing here, and
 * recomputeArchived reads it together with the three content lists to set the archived flag.
 * Equality and hash code both use only the key.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.LinkingObjects;
import io.realm.RealmResults;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.time.ZoneId;
import java.util.Date;
import java.util.Objects;

@RealmClass(name = "TopicItemEntity")
public class Workspace implements RealmModel  {
    /**
     * Several getters rename these columns: getCreatedAt reads dateTimeStamp, getUpdatedAt reads
     * dateTimeCreated and getStartDate reads dateTimeBlock.
     */
    public Date deadline, lastUsed, dueDate, dateTimeStamp, dateTimeCreated, dateTimeBlock, endDate;
    public String subtitle, owner,label, notes, timeZoneId, slug, summary, zone, color;
    @PrimaryKey
    public String uid;
    public int weight, size, count, position, capacity;
    public Profile topicEntity;
    public Session session;
    public long revision;
    /**
     * Reminder.schedule is the backlink built from this field, so the name "journal" must stay as
     * it is.
     */
    public Reminder journal;
    public Event frame;
    public Record cell;
    public boolean archived;
    /**
     * getPrimaryList, getSecondaryList and getTertiaryList return listNews, listMedia and
     * listDocument in that order.
     */
    public RealmList members, listNews, listMedia, listDocument;

    @LinkingObjects("topicItemEntity")
    public final RealmResults<Settings> permissions;

    public Workspace() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The lists start empty instead of null, so callers can add items before the object is
        // stored.
        setMembers(new RealmList<>());
        // Java requires the final backlink to be assigned once; an unmanaged workspace keeps null
        // here.
        this.permissions = null;
        setPrimaryList(new RealmList<>());
        setSecondaryList(new RealmList<>());
        setTertiaryList(new RealmList<>());
        // The zone id is taken from the JVM default at construction and is not updated later.
        setTimeZoneId(ZoneId.systemDefault().getId());
        // The timestamp lands in dateTimeStamp through setCreatedAt, which getCreatedAt reads
        // back.
        setCreatedAt(new Date());
    }

    public Date getLastUsed() {
        return lastUsed;
    }

    public RealmList getPrimaryList() {
        return listNews;
    }

    public Date getCreatedAt() {
        return dateTimeStamp;
    }

    public RealmList getMembers() {
        return members;
    }

    public int getPosition() {
        return position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getDescription() {
        return summary;
    }

    public String getZone() {
        return zone;
    }

    public Profile getProfile() {
        return topicEntity;
    }

    public Record getRecord() {
        // Always returns null; the cell field is not read by this getter.
        return null;
    }

    public String getKey() {
        return uid;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public RealmList getTertiaryList() {
        return listDocument;
    }

    public Event getEvent() {
        return frame;
    }

    public int getCount() {
        return count;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isArchived() {
        return archived;
    }

    public Reminder getReminder() {
        return journal;
    }

    public String getColor() {
        return color;
    }

    public int getWeight() {
        return weight;
    }

    public String getOwner() {
        return owner;
    }

    public long getRevision() {
        return revision;
    }

    public Session getSession() {
        return session;
    }

    public Date getUpdatedAt() {
        return dateTimeCreated;
    }

    public Date getDeadline() {
        return deadline;
    }

    public Date getStartDate() {
        return dateTimeBlock;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getLabel() {
        return label;
    }

    public RealmResults  getPermissions() {
        return permissions;
    }

    public String getSlug() {
        return slug;
    }

    public RealmList getSecondaryList() {
        return listMedia;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartDate(Date startDate) {
        this.dateTimeBlock = startDate;
    }

    public void setCreatedAt(Date createdAt) {
        this.dateTimeStamp = createdAt;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setReminder(Reminder reminder) {
        this.journal = reminder;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setTertiaryList(RealmList tertiaryList) {
        this.listDocument = tertiaryList;
    }

    public void setSecondaryList(RealmList secondaryList) {
        this.listMedia = secondaryList;
    }

    public void setPrimaryList(RealmList primaryList) {
        this.listNews = primaryList;
    }

    public void setMembers(RealmList  members) {
        this.members = members;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setDescription(String description) {
        this.summary = description;
    }

    public void setProfile(Profile profile) {
        this.topicEntity = profile;
    }

    public void setKey(String key) {
        // Changing the key changes the results of equals and hashCode, so a workspace already held
        // in a hash set or map would no longer be found there.
        this.uid = key;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public int getSize() {
        return size;
    }

    public final void recomputeArchived() {
        // For example, 1 permission, 2 media, 0 documents and 0 news give a total of 3, so
        // archived becomes true; when all four are empty the total is 0 and archived becomes
        // false.
        int total = getPermissions().size() + getSecondaryList().size() + getTertiaryList().size()
                + getPrimaryList().size();
        setArchived(total > 0);
    }

    @Override
    public final int hashCode() {
        // Objects.hash of the single key gives 31 plus the key's hash, and 31 for a null key.
        return Objects.hash(getKey());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // The check accepts any Workspace, including a stored proxy subclass, so only the key decides.
        if (!(o instanceof Workspace))
            return false;

        Workspace workspace = (Workspace) o;
        // Objects.equals lets two workspaces with null keys compare equal without throwing.
        return Objects.equals(getKey(), workspace.getKey());
    }


    /**
     * Returns the same uid that getKey returns.
     */
    public String getUid() {
        return uid;
    }

    /**
     * The list marker ("1.", "a)"...) numbered elements of this entry use: the subtitle the style
     * picker stores on the entry (TextStyleState.subtitle, RealmActionConsumer kind 2).
     */
    public String getListMarker() {
        return subtitle;
    }
}
