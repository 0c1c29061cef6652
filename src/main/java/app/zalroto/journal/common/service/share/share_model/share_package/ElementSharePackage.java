/*
 * Builds a ShareDocument from a preview and a list of journal items in one constructor pass. The
 * preview's title becomes the uid, and its label becomes the summary and part of a timestamped
 * file name. Each unselected item is sorted by subtype into the image, file or news list. The
 * image and file names are then also appended to the inherited attachment lists, so the share
 * carries them in both places; the remaining fields are plain bean properties set afterwards.
 */
package app.zalroto.journal.common.service.share.share_model.share_package;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import app.journal.data.ItemKey;

import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;

import preview.ItemPreview;

public class ElementSharePackage extends ShareDocument {

    public String uid;
    public Date dateTimeCreated;
    public Date dateTimeStamp;
    public String description;
    // news items
    public List<ItemKey> listNews;
    public List<String> listArticle;
    public List<String> listImage;
    // files
    public List<String> listFile;
    //Text
    public List<String> listText;

    /**
     * mItem and list must be non-null, or a NullPointerException is thrown on first use; items
     * with isSelected true, and items of any other subtype, are skipped, and an empty list yields
     * empty lists.
     */
    public ElementSharePackage(ItemPreview mItem, List<BaseItem> list) {
        listNews = new LinkedList<>();
        listArticle = new ArrayList<>();
        listImage = new ArrayList<>();
        listFile = new ArrayList<>();
        listText = new ArrayList<>();

        uid = mItem.title;
        setSummary(mItem.label == null ? "" : mItem.label);

        // The pattern gives day, month, two-digit year, hour 01-24 and minute, each joined by
        // underscores; with label Work the name becomes [ZalroTo]items_Work_ followed by that
        // text.
        String currentTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd_MM_yy_kk_mm"));
        // A null label yields "[ZalroTo]items__" followed by the time, with two underscores.
        setFileName("[ZalroTo]items_" + (mItem.label == null ? "" : mItem.label) + "_" + currentTime);

        for (BaseItem item : list) {
            if (item instanceof CachedFileItem && !item.isSelected) {
                listImage.add(((CachedFileItem) item).fileName);

            } else if (item instanceof LocalFileItem && !item.isSelected) {
                listFile.add(((LocalFileItem) item).fileName);

            } else if (item instanceof NetworkItem && !item.isSelected) {
                listNews.add(((NetworkItem) item).details);
            }
        }
        this.listFileImage.addAll(this.listImage);
        this.listFileAttach.addAll(this.listFile);
    }

    public Date getDateTimeCreated() {
        return dateTimeCreated;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Recreates an empty list if setListNews(null) cleared the field, so this getter never returns
     * null.
     */
    public List<ItemKey> getListNews() {
        if (listNews == null) {
            listNews = new LinkedList<>();
        }
        return listNews;
    }

    public String getUid() {
        return uid;
    }

    public void setDateTimeCreated(Date dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public void setListNews(List<ItemKey> listNews) {
        this.listNews = listNews;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
