// Stand-in for Android's MediaStore provider (authority "media"; Robolectric's own fake lists only inserted rows), written for this project as part of the host.
package app.zalroto.journal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Files.FileColumns;

import java.io.File;
import java.net.URLConnection;

/**
 * Answers a files query from the files on shared storage, as a device's MediaStore indexes them: id, display name,
 * data path and media type (0 for a file that is no image, audio or video). A selection "media_type=N" keeps that
 * type only. TestMyApplication registers it.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {FileColumns._ID, FileColumns.DISPLAY_NAME, FileColumns.DATA, FileColumns.MEDIA_TYPE};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        addFiles(cursor, Environment.getExternalStorageDirectory(), selection);
        return cursor;
    }

    private static void addFiles(MatrixCursor cursor, File folder, String selection) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(cursor, file, selection);
                continue;
            }
            int mediaType = mediaType(file.getName());
            if (selection == null || selection.equals(FileColumns.MEDIA_TYPE + "=" + mediaType)) {
                cursor.addRow(new Object[] {cursor.getCount() + 1, file.getName(), file.getAbsolutePath(), mediaType});
            }
        }
    }

    private static int mediaType(String name) {
        String mimeType = URLConnection.guessContentTypeFromName(name);
        if (mimeType == null) return FileColumns.MEDIA_TYPE_NONE;
        if (mimeType.startsWith("image/")) return FileColumns.MEDIA_TYPE_IMAGE;
        if (mimeType.startsWith("audio/")) return FileColumns.MEDIA_TYPE_AUDIO;
        return mimeType.startsWith("video/") ? FileColumns.MEDIA_TYPE_VIDEO : FileColumns.MEDIA_TYPE_NONE;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
