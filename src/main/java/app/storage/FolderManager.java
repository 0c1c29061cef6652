/*
 * Builds and creates the app's storage folders. Static helpers work under the public Documents
 * folder, while an instance made by create keeps a Context and works under the app's external
 * files folder. Each getter makes the parent folders first, in order, because File.mkdir creates
 * only the last path element and fails if a parent is missing. The folder paths are constants
 * built by j_2.v from the app folder name and a suffix.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import androidx.datastore.preferences.protobuf.j_2;

import java.io.File;

public final class FolderManager {

    public Context context;

    public static final String SystemFolder = j_2.v("Quillday", "/.System");

    public static final String CoverFolder = j_2.v("Quillday", "/.System/.Cover");
    public static final String BackupFolder = j_2.v("Quillday", "/.System/.backup");
    public static final String MediaFolder = j_2.v("Quillday", "/.System/.Media");
    public static final String DocumentFolder = j_2.v("Quillday", "/.System/.Document");
    public static final String ExportFolder = j_2.v("Quillday", "/Backup");

    /**
     * Deletes only the folder's direct entries; a non-empty subfolder stays and delete results are
     * ignored. A path that listFiles cannot read as a folder (null) does nothing.
     */
    public static void deleteFiles(File file) {
        File[] entries = file.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                entry.delete();
            }
        }
    }


    public static File getDocumentsDir(String folder) {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS, folder);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static File getBackupDir() {
        try {

            getDocumentsDir("Quillday");
            return getDocumentsDir(ExportFolder);
        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
            return null;
        }
    }

    public static FolderManager create(Context context) {
        FolderManager folderManager = new FolderManager();
        folderManager.context = context;
        return folderManager;
    }

    public File getExternalDir(String type) {
        File file = new File(context.getExternalFilesDir(null), type);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public File getCoverDir() {
        getExternalDir("Quillday");
        getExternalDir(SystemFolder);
        return getExternalDir(CoverFolder);
    }

    public File getSystemDir() {
        getExternalDir("Quillday");
        getExternalDir(SystemFolder);
        return getExternalDir(SystemFolder);
    }

    public File getMediaDir() {
        getExternalDir("Quillday");
        getExternalDir(SystemFolder);
        return getExternalDir(MediaFolder);
    }

    /** The app's cache folder (temporary files of backups and shares). */
    public File getCacheDir() {
        return context.getCacheDir();
    }
}
