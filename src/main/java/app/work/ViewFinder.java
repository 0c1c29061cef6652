package app.work;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.UUID;

import app.journal.model.LocalFileItem;

/**
 * The app's shared static helpers (view lookup for the view bindings, file copies, new unique
 * keys, cursor columns) on a base for untyped diff callbacks (themepicker.ItemCallback).
 */
public abstract class ViewFinder extends DiffUtil.ItemCallback<Object> {

    /** The first view with this id below root (root itself is not matched), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return (T) view;
        }
        return null;
    }

    public static <T extends View> T find(View root, int id) { return findChildViewById(root, id); }

    public static <T extends View> T findById(View root, int id) { return findChildViewById(root, id); }

    public static <T extends View> T findChild(View root, int id) { return findChildViewById(root, id); }

    public static <T extends View> T findChildById(View root, int id) { return findChildViewById(root, id); }

    public static <T extends View> T findChildView(View root, int id) { return findChildViewById(root, id); }

    public static <T extends View> T findView(View root, int id) { return findChildViewById(root, id); }

    public static <T extends View> T findViewById(View root, int id) { return findChildViewById(root, id); }

    /** Copies src over dst (made with its folders); an I/O failure is thrown unchecked. */
    public static File copyFile(File src, File dst) {
        return kotlin.io.FilesKt.copyTo(src, dst, true, 8192);
    }

    public static File copyTo(File src, File dst) { return copyFile(src, dst); }

    /** Copies the content behind uri into dst; an I/O failure is thrown unchecked. */
    public static void copyToFile(Context context, Uri uri, File dst) {
        File parent = dst.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dst)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void copyUriToFile(Context context, Uri uri, File dst) { copyToFile(context, uri, dst); }

    /** The display name the provider gives for uri, else its last path segment. */
    public static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
        }
        return uri.getLastPathSegment();
    }

    /** The extension with its dot (".zip"), or "" when the name has none. */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot);
    }

    public static File getItemFile(Context context, LocalFileItem item) { return item.getFile(context); }

    public static File resolveFile(Context context, LocalFileItem item) { return item.getFile(context); }

    public static String newUid() { return UUID.randomUUID().toString(); }

    public static String newId() { return newUid(); }

    public static String generateUid() { return newUid(); }

    public static String generateKey() { return newUid(); }

    public static int getColumnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
