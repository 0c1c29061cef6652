/*
 * Handles the files of an unpacked shared note. copyShareFiles moves each listed image from
 * cache/note_unzip into the media folder and each attachment into the document folder.
 * clearTempFolders later deletes the note_unzip and extract cache folders. The class has no
 * constructor, so context must be assigned before either method runs.
 */
package app.zalroto.sharing;

import android.content.Context;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;

import app.storage.FolderManager;
import app.work.ViewFinder;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

public final class ShareFileCopier {
    public Realm realm;

    public Context context;

    /**
     * Deletes both folders whole, including any files that copyShareFiles skipped.
     */
    public final void clearTempFolders() {
        Context context = this.context;
        String cacheFolder = context.getCacheDir().toString();
        File file = new File(cacheFolder, "note_unzip");
        FolderManager.deleteFiles(file);
        Context context2 = this.context;
        String cacheFolder2 = context2.getCacheDir().toString();
        File file3 = new File(cacheFolder2, "extract");
        FolderManager.deleteFiles(file3);
    }

    // moves the unzipped images and attachments into their app folders
    public final void copyShareFiles(ShareDocument note) {
        Iterable<String> imgNames = note.getListFileImage();

        for (String name : imgNames) {
            Context context = this.context;
            String cacheFolder = context.getCacheDir().toString();
            cacheFolder = cacheFolder + "/note_unzip";
            File file = new File(cacheFolder, name);
            Context context2 = this.context;
            FolderManager folderManager = FolderManager.create(context2);
            String mediaFolder = folderManager.getMediaDir().getPath();
            File file2 = new File(mediaFolder, name);

            // Skips names that leave either folder once normalised, such as ../x, and names like .
            // that resolve to the folder itself.
            if (!isWithin(cacheFolder, file) || !isWithin(mediaFolder, file2)) {
                continue;
            }

            ViewFinder.copyFile(file, file2);

            // Deleting the cached file after copying turns the copy into a move.
            file.delete();
        }

        Iterable<String> attachNames = note.getListFileAttach();
        for (String name : attachNames) {
            Context context3 = this.context;
            String cacheFolder3 = context3.getCacheDir().toString();
            cacheFolder3 = cacheFolder3 + "/note_unzip";
            File file = new File(cacheFolder3, name);
            Context context4 = this.context;
            FolderManager folderManager2 = FolderManager.create(context4);
            String documentFolder = FolderManager.DocumentFolder;

            // Attachments go to the external folder named by FolderManager.DocumentFolder instead
            // of the media folder.
            String attachFolder = folderManager2.getExternalDir(documentFolder).getPath();
            File file4 = new File(attachFolder, name);

            if (!isWithin(cacheFolder3, file) || !isWithin(attachFolder, file4)) {
                continue;
            }

            ViewFinder.copyFile(file, file4);

            file.delete();
        }
    }

    /**
     * Compares normalised absolute paths by name elements, so cache/note_unzip2/a is not within
     * cache/note_unzip even though the strings share a prefix.
     */
    private static boolean isWithin(String folder, File file) {
        Path base = new File(folder).toPath().toAbsolutePath().normalize();
        Path target = file.toPath().toAbsolutePath().normalize();
        return target.startsWith(base) && !target.equals(base);
    }
}
