// Stand-in written for this project: zip4j's FileUtils.getFilesInDirectoryRecursive under the first commit's
// name (app/zip cluster): the files and folders below a folder (hidden ones only when asked, sub-folders'
// contents only when asked); a plain file or unreadable folder gives an empty list.
package fileutils;

import java.io.File;
import java.util.ArrayList;

public final class FileLister {
    private FileLister() {
    }

    public static ArrayList listFiles(File folder, boolean includeHidden, boolean includeSubdirs) {
        ArrayList<File> result = new ArrayList<>();
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return result;
        }
        for (File child : children) {
            if (child.isHidden() && !includeHidden) {
                continue;
            }
            result.add(child);
            if (child.isDirectory() && includeSubdirs) {
                result.addAll(listFiles(child, includeHidden, true));
            }
        }
        return result;
    }
}
