package presenter;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.journal.timeline.ActivityQueries;
import app.journal.timeline.TimelineQuery;
import app.search.ListUpdater;
import app.util.DateUtils;
import app.zalroto.sharing.ShareFileCopier;
import export.SharePackageWriter;
import io.realm.Realm;

/**
 * State of a share received from another app: what was shared (an image, a link, text or a
 * package file), the journal it goes to, the package read from the file, and the entries the user
 * can pick as target.
 */
public class ItemPresenter extends ViewModel {
    public Realm source;
    public ShareFileCopier shareFileCopier;
    public SharePackageWriter reader;
    public final androidx.lifecycle.e0_2 selectedJournalId = new androidx.lifecycle.e0_2("my_day"); // (A1) e0_2: TimelineQuery holds it as an a0_2
    /** The journal a received note goes to (NoteShareClickListener reads it): the same LiveData as selectedJournalId. */
    public final androidx.lifecycle.e0_2 title = selectedJournalId;
    /** The share dialogs' search box (TypedDelegate 22 sets it): the entries listed follow it. */
    public final MutableLiveData searchText = new MutableLiveData("");
    public final MutableLiveData topicPackage = new MutableLiveData();
    public final MutableLiveData journalPackage = new MutableLiveData();
    public final MediatorLiveData items = new MediatorLiveData();
    public Uri uri;
    public Uri shareUri;
    public String sharedText;
    public String linkTitle;
    public String linkUrl;

    public ItemPresenter(Realm source, ActivityQueries search, ShareFileCopier copier) {
        this.source = source;
        this.shareFileCopier = copier;
        this.reader = new SharePackageWriter(copier != null ? copier.context : null);
        if (search != null) {
            LiveData found = DateUtils.switchMap(this.searchText, new TimelineQuery(this, 1, search));
            this.items.addSource(found, new ListUpdater(this, (MediatorLiveData) found, 1));
        }
    }

    /** A shared link: its title (may be null) and url. */
    public void shareLink(String title, String url) {
        this.linkTitle = title;
        this.linkUrl = url;
    }

    /** Moves the share into a picked topic (calendar.SwitchClickListener 12; reads source when used). */
    public final b4.TopicRepository repository = new b4.TopicRepository(this);
}
