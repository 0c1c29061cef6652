/*
 * Groups static helpers for the drawable and file code: argument and null checks, a
 * storage-permission test, file-type icon lookup, and a deep-ish copy of a Workspace. It also
 * holds framework attribute id sets for the elements of vector and animated-vector drawables. The
 * two image-header methods share one pattern: they mark the stream once, let each parser in list
 * order try it, and rewind after every attempt so the next parser starts at the first byte. All
 * members are static and keep no state between calls.
 */
package drawable;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import app.zalroto.journal.R;


import io.realm.RealmList;

import action.ForEachConsumer;

import checks.Preconditions;

import compat.ContextCompat;
import compat.Descriptor;
import compat.DescriptorSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.model.Workspace;
import app.model.Profile;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import stream.StreamReader;

import app.work.ViewFinder;

public abstract class DrawableUtils {
    /**
     * Framework attribute ids read from a vector root element. The order of entries is fixed here
     * and is the order in which a caller sees them.
     */
    public static final int[] vectorAttrs = {android.R.attr.name,
            android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha,
            android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Attribute ids for a group element: name plus pivot, scale, rotation and translation.
     */
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX,
            android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
            android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * Attribute ids for a path element, covering fill, stroke and trim settings.
     */
    public static final int[] pathAttrs = {
            android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * Attribute ids for a clip-path element: name, path data and fill type.
     */
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillType,};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    /**
     * Attribute ids for an animated-vector target: the target's name and its animation resource.
     */
    public static final int[] animatedVectorAttrs = {android.R.attr.name,
            android.R.attr.animation};

    /**
     * The message comes before the condition, which is the reverse of the order many check helpers
     * use.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static boolean hasStoragePermission(Activity act) {
        // Above API 29 the method returns true without any check. At API 29 or lower it is true
        // only when READ_EXTERNAL_STORAGE is granted. For example, API 30 gives true, and API 28
        // with the permission denied gives false.
        if (Build.VERSION.SDK_INT > 29 || (ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }else{
            return false;
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Builds a new Workspace from the source under a freshly generated key and returns it as the
     * single key of a map. The map's value is the list filled while walking the source's
     * permissions. Several fields change name on the way: description becomes summary, start date
     * becomes dateTimeBlock, reminder becomes journal, event becomes frame and updatedAt becomes
     * dateTimeCreated. The timestamp is set to now, and the given profile becomes topicEntity.
     */
    public static HashMap copyMessage(Workspace message, Profile profile) {
        Workspace two = new Workspace();
        two.summary = message.getDescription();
        two.uid = ViewFinder.generateKey();
        two.capacity = message.getCapacity();
        two.position = message.getPosition();
        two.count = message.getCount();
        two.size = message.getSize();
        two.dateTimeBlock = message.getStartDate();
        two.owner = message.getOwner();
        two.lastUsed = message.getLastUsed();
        two.color = message.getColor();
        two.notes = message.getNotes();
        two.dateTimeStamp = new Date();
        two.topicEntity = profile;
        two.journal = message.getReminder();
        two.frame = message.getEvent();
        two.archived = message.isArchived();

        two.count = message.getCount();
        two.dateTimeCreated = message.getUpdatedAt();
        // Each of the three RealmLists on the copy is cleared and then filled with the source's
        // elements. The copy ends up with the same entries in the same order, not an empty list or
        // one appended to.
        RealmList orderList = message.getTertiaryList();
        two.getTertiaryList().clear();
        two.getTertiaryList().addAll(orderList);
        RealmList orderList2 = message.getPrimaryList();
        two.getPrimaryList().clear();
        two.getPrimaryList().addAll(orderList2);
        RealmList orderList3 = message.getSecondaryList();
        two.getSecondaryList().clear();
        two.getSecondaryList().addAll(orderList3);


        List permissions = new ArrayList<>();
        // Each permission of the source is handed to a ForEachConsumer built with the copy and the
        // still-empty result list. That list is what the returned map pairs with the copy.
        message.getPermissions().forEach(new ForEachConsumer(two,permissions,0));
        HashMap map = new HashMap<>();
        map.put(two,permissions);
        return map;



    }
    public static final Descriptor toDescriptor(DescriptorSource source) {
        // Fails fast on a null source, reporting it under the parameter name "<this>" before its
        // key and value are read.
        Preconditions.checkNotNullParameter("<this>", source);
        return new Descriptor(source.key, source.value);
    }

    public static java.io.File fromPath(String path) {
        return new java.io.File(path);
    }

    public static int getFileIcon(String file){
        // The MIME type is guessed from the name alone, and the file is never opened. A guess
        // starting with video or audio wins over the extension. For example, a guess of audio/mpeg
        // gives ic_audio. Only when neither prefix matches is the extension used.
        String type = URLConnection.guessContentTypeFromName(file);

        if (type != null && type.startsWith("video")) {
            return R.drawable.ic_video;
        } else if (type != null && type.startsWith("audio")) {
            return R.drawable.ic_audio;
        }else {
             // Extensions are matched with their leading dot as exact strings. Any extension not
             // listed falls to the generic ic_file.
             switch (ViewFinder.getExtension(file)) {
                case ".pdf":
                    return R.drawable.ic_pdf;
                case ".ppt":
                case ".pptx":
                    return R.drawable.ic_ppt;
                case ".doc":
                case ".docx":
                    return R.drawable.ic_doc;
                case ".xls":
                case ".xlsx":
                case ".xlsm":
                    return R.drawable.ic_xls;
                case ".rar":
                case ".zip":
                    return R.drawable.ic_zip;
                case ".txt":
                case ".csv":
                    return R.drawable.ic_txt;
                default:
                    return R.drawable.ic_file;
            }
        }

    }

        // Returns -1 when no parser can read the orientation.
        public static int getOrientation(ArrayPool parserOptions,
                InputStream is, List<ImageHeaderParser> parsers)
                throws IOException {
            if (is == null) {
                return -1;
            }

            // A stream that cannot mark is wrapped in a StreamReader built with the pool, so the
            // mark and reset below act on the wrapper.
            if (!is.markSupported()) {
                is = new StreamReader(is, parserOptions);
            }
            // The mark limit of 5 MiB (5 * 1024 * 1024 bytes) bounds how far any parser may read
            // and still be rewound.
            is.mark(5 * 1024 * 1024);

            int result = -1;

            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                try {
                    // Parsers are tried in list order, and the first one that gives a value other
                    // than -1 decides the result. With an empty list the loop never runs and -1 is
                    // returned.
                    int orientation = parser.getOrientation(is, parserOptions);
                    if (orientation != -1) {
                        result = orientation;
                        break;
                    }
                } finally {
                    // The reset runs even when a parser throws. Every later parser, and the
                    // caller, therefore sees the stream at the marked start.
                    is.reset();
                }
            }

            return result;
        }

        /**
         * Mirrors getOrientation, but asks each parser for an image type. The first type other
         * than UNKNOWN is kept, and a null stream or no match gives UNKNOWN.
         */
        public static ImageHeaderParser.ImageType getImageType(ArrayPool parserOptions,
                InputStream is, List<ImageHeaderParser> parsers)
                throws IOException {
            if (is == null) {
                return ImageHeaderParser.ImageType.UNKNOWN;
            }

            if (!is.markSupported()) {
                is = new StreamReader(is, parserOptions);
            }
            is.mark(5 * 1024 * 1024);

            ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;

            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                try {
                    ImageHeaderParser.ImageType type = parser.getType(is);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        result = type;
                        break;
                    }
                } finally {
                    is.reset();
                }
            }

            return result;
        }


}
