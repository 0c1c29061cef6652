/*
 * A shared link, built from either a Note or a NetworkItem. Each constructor maps the source's
 * fields onto uid, summary, url and creation time. equals and hashCode look only at uid, so two
 * links with the same uid count as one in sets and maps, whatever their url or summary.
 */
package app.zalroto.journal.common.service.share.share_model.share_items;

import app.model.Note;

import app.journal.model.NetworkItem;

import app.util.DateUtils;

import java.time.LocalDateTime;

public class LinkShare {
    private String uid;
    private String summary = "";
    private String url;
    private LocalDateTime datetimeCreated;

    public LinkShare(Note news) {
        this.uid = news.getAuthor();
        // A null body becomes an empty string, so this constructor never leaves summary null;
        // setSummary can still set it to null later.
        if(news.getBody() != null)
            this.summary = news.getBody();
        else
            this.summary = "";

        this.url = news.getTitle();
        // The note's update time is converted by DateUtils and stored as the creation time.
        this.datetimeCreated = DateUtils.toLocalDateTime(news.getUpdatedAt());
    }

    public LinkShare(NetworkItem news) {
        this.uid = news.key;
        // When the title is null, the field keeps its initial empty string.
        if(news.title!=null){
            this.summary = news.title;
        }
        this.url =news.fileName;
        // The creation time is read through news.details, so that object must be non-null.
        this.datetimeCreated = news.details.createdAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LinkShare)) {
            return false;
        }

        LinkShare share = (LinkShare) obj;

        return this.uid.equals( share.getUid() );
    }

    @Override
    public int hashCode() {
        // A null uid hashes to 0.
        return this.uid == null ? 0 : this.uid.hashCode();
    }

    public LocalDateTime getDatetimeCreated() {
        return this.datetimeCreated;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUrl() {
        return this.url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
