package util;

import app.work.ViewFinder;

/**
 * The app's file-name helpers (app.work.ViewFinder) under the name drawable/DrawableUtils imports
 * (kept-lines limit). Written for this project.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** A new unique key for a copied entry (ViewFinder.generateKey). */
    public static String generateKey() {
        return ViewFinder.generateKey();
    }

    /** The extension with its leading dot (ViewFinder.getExtension). */
    public static String getExtension(String name) {
        return ViewFinder.getExtension(name);
    }
}
