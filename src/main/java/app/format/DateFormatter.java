package app.format;

import io.realm.Realm;

/** Repository holder handed to the statistics and list view models: the data source and the Realm. */
public class DateFormatter {
    public Object dataSource;
    public Realm realm;
    // importImage: TopicDetailFragment's image picker result (ElementEventHandler).
    /**
     * Imports a picked image into the entry whose uid is topicId: the content is copied into the
     * media folder under a new name and recorded as an image of the entry (a Contact row in its
     * media list, as CachedFileItem reads it: uid key, name file, type title, url source, fileSize).
     */
    public void importImage(android.net.Uri uri, String topicId) {
        android.content.Context context = ((app.database.TopicItemRepository) dataSource).context;
        String fileName = app.work.ViewFinder.newUid();
        java.io.File target = new java.io.File(app.storage.FolderManager.create(context).getMediaDir(), fileName);
        try {
            app.work.ViewFinder.copyToFile(context, uri, target);
        } catch (RuntimeException e) {
            target.delete();
            return;
        }
        String displayName = app.work.ViewFinder.queryDisplayName(context, uri);
        long size = target.length();
        realm.executeTransactionAsync(r -> {
            app.model.Workspace workspace = r.where(app.model.Workspace.class).equalTo("uid", topicId).findFirst();
            if (workspace == null) {
                return;
            }
            app.model.Contact image = new app.model.Contact();
            image.uid = fileName;
            image.name = fileName;
            image.type = displayName != null ? displayName : fileName;
            image.url = uri.toString();
            image.directory = "Public";
            image.fileSize = size;
            image.dateTimeCreated = new java.util.Date();
            workspace.getSecondaryList().add(r.copyToRealmOrUpdate(image));
        });
    }
}
