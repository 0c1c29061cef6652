/*
 * Packs an object as UTF-8 JSON into a zip together with the files it names, and reverses that.
 * write empties the package_sent cache folder and writes the JSON under the name from entryName.
 * It adds a ShareDocument's image and attachment files, then deletes the loose JSON once the zip
 * is closed. read empties package_received and note_unzip, copies the uri's stream into
 * package.zip, extracts it and parses the named entry. Both directions use gson(), whose adapters
 * turn LocalDate and LocalDateTime into ISO strings and back.
 */
package export;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;

import app.zalroto.journal.common.service.share.share_model.ShareDocument;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;

/**
 * The share package file: a zip holding the package as JSON (entry "journal" for a journal,
 * "text" for notes and items) and the image and document files the package names.
 */
public final class SharePackageWriter {
    public final Context context;

    public SharePackageWriter(Context context) {
        this.context = context;
    }

    /** java.time values as ISO text (reflection into java.time is closed on current JVMs). */
    private static final class IsoAdapter extends TypeAdapter<Object> {
        /**
         * Chooses the parse target on read: true gives LocalDateTime, false gives LocalDate.
         * Writing is the same for both types, because toString already yields their ISO form.
         */
        private final boolean dateTime;

        IsoAdapter(boolean dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.toString());
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            // A JSON null is consumed and returned as null, so an absent date never reaches parse.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            return dateTime ? LocalDateTime.parse(text) : LocalDate.parse(text);
        }
    }

    public static Gson gson() {
        return new GsonBuilder()
                .registerTypeAdapter(LocalDateTime.class, new IsoAdapter(true))
                .registerTypeAdapter(LocalDate.class, new IsoAdapter(false))
                .create();
    }

    public static String entryName(Class cls) {
        // Every class other than JournalSharePackage maps to text, so a reader must pass the entry
        // name that matches the class it expects.
        return cls == JournalSharePackage.class ? "journal" : "text";
    }

    private File emptyCacheFolder(String name) {
        File folder = new File(this.context.getCacheDir(), name);
        folder.mkdirs();
        // listFiles returns null if the folder could not be made or read, and then nothing is
        // deleted. Only plain files and empty subfolders are removed, because delete fails on a
        // folder that still has contents.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return folder;
    }

    /** Writes the package with its files; returns the zip file. */
    public File write(Object sharePackage, Class cls) throws IOException {
        File folder = emptyCacheFolder("package_sent");
        File json = new File(folder, entryName(cls));
        Files.write(json.toPath(), gson().toJson(sharePackage, cls).getBytes(StandardCharsets.UTF_8));
        // The zip takes the document's file name when it has one, and otherwise PREFIX_FILE
        // followed by the entry name.
        String name = sharePackage instanceof ShareDocument && ((ShareDocument) sharePackage).getFileName() != null
                ? ((ShareDocument) sharePackage).getFileName() : ShareDocument.PREFIX_FILE + entryName(cls);
        // Each backslash, slash, colon, star, question mark, quote, angle bracket or pipe becomes
        // an underscore. For example, a/b:c gives a_b_c.zip.
        File zip = new File(folder, name.replaceAll("[\\\\/:*?\"<>|]", "_") + ".zip");
        ZipFile zipFile = new ZipFile(zip);
        zipFile.addFile(json, new ZipParameters());
        if (sharePackage instanceof ShareDocument) {
            ShareDocument document = (ShareDocument) sharePackage;
            for (File file : document.getListFileImage(this.context)) {
                zipFile.addFile(file, new ZipParameters());
            }
            for (File file : document.getListFileAttach(this.context)) {
                zipFile.addFile(file, new ZipParameters());
            }
        }
        zipFile.close();
        // The zip already holds the JSON, so the loose copy goes. The zip itself stays in
        // package_sent, and the next write empties that folder, so callers must copy it first, as
        // ExportScreen does.
        json.delete();
        return zip;
    }

    /**
     * Reads a package: the file at uri is copied to the cache and unzipped into note_unzip (where
     * ShareFileCopier picks up its files); the entry is parsed as cls. Null if there is no entry.
     */
    public Object read(Uri uri, Class cls, String entryName) {
        try {
            File folder = emptyCacheFolder("package_received");
            File zip = new File(folder, "package.zip");
            try (InputStream in = this.context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(zip)) {
                byte[] buffer = new byte[8192];
                int n;
                // The loop ends when read returns 0 or -1.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            File unzip = emptyCacheFolder("note_unzip");
            ZipFile zipFile = new ZipFile(zip);
            zipFile.extractAll(unzip.getPath());
            zipFile.close();
            File json = new File(unzip, entryName);
            // A zip without the named entry gives null, and so do stream, unzip and parse failures
            // caught below.
            if (!json.exists()) {
                return null;
            }
            return gson().fromJson(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8), cls);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
