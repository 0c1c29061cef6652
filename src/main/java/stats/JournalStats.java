package stats;

import android.content.Context;

import app.model.Contact;
import app.model.Message2;
import app.model.Workspace;
import app.storage.FolderManager;
import app.util.DateUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;
import java.time.LocalDateTime;
import java.util.Objects;

public final class JournalStats {

  public Realm realm;
  public Context context;

  /**
   * Sorts by creation time but returns that workspace's updatedAt. Returns null when there are no
   * workspaces.
   */
  public final LocalDateTime getFirstEntryDate() {
    RealmQuery<Workspace> workspaceQuery = realm.where(Workspace.class);
    workspaceQuery.sort("dateTimeCreated", Sort.ASCENDING);
    Workspace workspace = workspaceQuery.findFirst();
    if (workspace == null) return null;
    return DateUtils.toLocalDateTime(workspace.getUpdatedAt());
  }

  public final LocalDateTime getLastEntryDate() {
    RealmQuery<Workspace> workspaceQuery = realm.where(Workspace.class);
    workspaceQuery.sort("dateTimeCreated", Sort.DESCENDING);
    Workspace workspace = workspaceQuery.findFirst();
    if (workspace == null) return null;
    return DateUtils.toLocalDateTime(workspace.getUpdatedAt());
  }

  public final long getFileCount() {
    Context context = this.context;
    FolderManager folderManager = FolderManager.create(context);
    // listFiles gives null when the folder is missing, is not a directory, or cannot be read; that
    // case counts as 0.
    if (folderManager.getExternalDir(FolderManager.DocumentFolder).listFiles() == null) return 0;
    FolderManager f2 = FolderManager.create(context);
    // The folder is listed again, so the count comes from this second listing. If it is null here,
    // requireNonNull throws.
    File[] files = f2.getExternalDir(FolderManager.DocumentFolder).listFiles();
    return Objects.requireNonNull(files).length;
  }

  public final long getImageCount() {
    Context context = this.context;
    FolderManager folderManager = FolderManager.create(context);
    // Same rule as getCacheFileCount, applied to the media folder.
    if (folderManager.getMediaDir().listFiles() == null) return 0;
    FolderManager f2 = FolderManager.create(context);
    File[] files = f2.getMediaDir().listFiles();
    return Objects.requireNonNull(files).length;
  }

  public final String getNoteCount() {
    Long count = realm.where(Message2.class).count();
    return DateUtils.formatNumber(count);
  }

  public final String getTaskCount() {
      Long count = realm.where(Contact.class).count();
      return DateUtils.formatNumber(count);
  }

  /** Total size of the files in the document folder, as text (e.g. "1.5 MB"). */
  public final String getFilesSize() {
    return DateUtils.formatSize(folderSize(FolderManager.create(context).getExternalDir(FolderManager.DocumentFolder)));
  }

  /** Total size of the images in the media folder, as text. */
  public final String getImagesSize() {
    return DateUtils.formatSize(folderSize(FolderManager.create(context).getMediaDir()));
  }

  private static long folderSize(File folder) {
    File[] files = folder.listFiles();
    long total = 0;
    if (files != null) {
      for (File file : files) {
        total += file.length();
      }
    }
    return total;
  }
}
