/*
 * The share-side form of a topic item. It carries scalar fields, several times held both as
 * strings (dt*Value) and as Dates, and lists of links, content elements, images and attachments.
 * Most accessors just read or write their field. getDateTimeStart and getListNews are the two that
 * replace a null value on read. The string and Date forms of each time are set independently, and
 * no code here keeps them consistent.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TopicItemShare  extends ShareModel{
    public String uid;
    public String summary;
    public String topicSummary;
    public int color;
    public int order;
    public int level;
    public String dtDueValue;
    public String dtCompleteValue;
    public String dtEndValue;
    public String freeBusy;
    public String type;
    public String topicID;
    public int style;
    public Date dateTimeCreated;
    public Date dateTimeStamp;

    public String timeTransparency;
    public String dtStartValue;
    public String zoneId;

    public String url;

    public String description;

    /**
     * This list starts empty, but setListNews can replace it with null, which is why getListNews
     * checks for null.
     */
    public List<LinkShare> listNews = new LinkedList<>();
    /**
     * This list has no initializer and stays null until setListElementContent is called.
     */
    public List<ElementContentShare> listElementContent;
    /**
     * The image and attachment lists have no accessors; they are null until assigned through the
     * public fields.
     */
    public List<FileShare> listImageAttach;
    public List<FileShare> listFileAttach;

    public Date dateTimeStart;
    public Date dateTimeEnd;
    public Date dateTimeDue;
    public Date dateTimeCompleted;

    /**
     * duration is only stored; nothing here derives it from the start and end times.
     */
    public long duration;

    public int groupNumber;
    /**
     * frameRow has no getter or setter and is reached only through the public field.
     */
    public int frameRow;

    public int getColor() {
        return this.color;
    }

    public Date getDateTimeCompleted() {
        return this.dateTimeCompleted;
    }

    public Date getDateTimeDue() {
        return this.dateTimeDue;
    }

    public Date getDateTimeEnd() {
        return this.dateTimeEnd;
    }

    public Date getDateTimeStart() {
        // A null start is reported as the current time but not stored, so each call returns a
        // fresh Date and the field itself stays null.
        return this.dateTimeStart == null ? new Date() : this.dateTimeStart;
    }

    public String getDtCompleteValue() {
        return this.dtCompleteValue;
    }

    public String getDtDueValue() {
        return this.dtDueValue;
    }

    public String getDtEndValue() {
        return this.dtEndValue;
    }

    public String getDtStartValue() {
        return this.dtStartValue;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getFreeBusy() {
        return this.freeBusy;
    }

    public int getGroupNumber() {
        return this.groupNumber;
    }

    public List<ElementContentShare> getListElementContent() {
        // The list itself is returned, and it may be null.
        return this.listElementContent;
    }

    public List<LinkShare> getListNews() {
        // The new list is stored, so later calls return the same instance and anything added to it
        // stays.
        if(this.listNews == null)
            this.listNews = new LinkedList<>();

        return this.listNews;
    }

    public int getOrder() {
        return this.order;
    }

    public int getStyle() {
        return this.style;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTimeTransparency() {
        return this.timeTransparency;
    }

    public String getTopicID() {
        return this.topicID;
    }

    public String getTopicSummary() {
        return this.topicSummary;
    }

    public String getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDateTimeCompleted(Date dateTimeCompleted) {
        this.dateTimeCompleted = dateTimeCompleted;
    }

    public void setDateTimeDue(Date dateTimeDue) {
        this.dateTimeDue = dateTimeDue;
    }

    public void setDateTimeEnd(Date dateTimeEnd) {
        this.dateTimeEnd = dateTimeEnd;
    }

    public void setDateTimeStart(Date dateTimeStart) {
        // Passing null makes getDateTimeStart fall back to the current time.
        this.dateTimeStart = dateTimeStart;
    }

    public void setDtCompleteValue(String dtCompleteValue) {
        this.dtCompleteValue = dtCompleteValue;
    }

    public void setDtDueValue(String dtDueValue) {
        this.dtDueValue = dtDueValue;
    }

    public void setDtEndValue(String dtEndValue) {
        this.dtEndValue = dtEndValue;
    }

    public void setDtStartValue(String dtStartValue) {
        this.dtStartValue = dtStartValue;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFreeBusy(String freeBusy) {
        this.freeBusy = freeBusy;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setListElementContent(List<ElementContentShare> listElementContent) {
        this.listElementContent = listElementContent;
    }

    public void setListNews(List<LinkShare> listNews) {
        // null is accepted here; the next getListNews call then replaces it with an empty list.
        this.listNews = listNews;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTimeTransparency(String timeTransparency) {
        this.timeTransparency = timeTransparency;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public void setTopicSummary(String topicSummary) {
        this.topicSummary = topicSummary;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
