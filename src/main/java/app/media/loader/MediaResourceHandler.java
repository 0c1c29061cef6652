/*
 * Gathers many small image-loading and support callbacks in one class. kind is fixed at
 * construction and chooses the behaviour of configure, buildLoader, compareVersions and
 * getSettingValue; the other instance methods ignore it. An instance therefore needs a kind that
 * fits the interface it is used through, or it silently takes a default branch. Two static helpers
 * test for the main thread and turn a library name into a file name.
 */
package app.media.loader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.z7_2;

import app.bitmap.pool.BitmapPool;

import app.imageload.options.Options;
import app.imageload.options.StrategyEncoder;

import imaging.BitmapRecycler;
import app.imaging.ByteBufferMediaDataSource;
import app.imaging.RetrieverConfigurer;

import settings.SettingProvider;
import settings.SettingsRegistry;

import bytes.ByteBufferUtils;

import cache.CacheClearer;

import version.VersionComparator;
import version.VersionResult;
import version.VersionSource;

import frames.GifFrameData;

import resource.Resource;

import gif.GifDrawable;

import recycling.ManagedResource;
import recycling.RecycleListener;
import recycling.ResourceReleaser;

import stream.RawStreamLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MediaResourceHandler implements
    ModelLoaderFactory,
    BitmapRecycler,
    RetrieverConfigurer,
    StrategyEncoder,
    ResourceReleaser,
    RecycleListener,
    CacheClearer,
    VersionComparator,
    SettingProvider {
    /**
     * Selects a branch in the methods that switch on it; a value that no case names falls to that
     * method's default branch.
     */
    public final int kind;

    public MediaResourceHandler(int kind) {
        this.kind = kind;
    }

    /**
     * 18 matches no case in any switch here, so every switching method takes its default branch.
     */
    public MediaResourceHandler() {
        this.kind = 18;
    }

    public int getEncodeStrategy(Options options) {
        return 1;
    }

    public void onRecycled(ManagedResource managedResource) {
    }

    public boolean encode(Object data, File file, Options options) {
        boolean written;
        // data must be a Resource whose get() yields a GifDrawable, or the casts throw
        // ClassCastException.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) data).get();
        try {
            // asReadOnlyBuffer gives a view with its own position and limit, so writing it out
            // leaves the shared frame buffer's position untouched.
            ByteBufferUtils.writeToFile(((GifFrameData) gifDrawable.state.holder.value).buffer.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN. The failure is logged only when the tag is loggable at that
            // level, and false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            written = false;
        }
        return written;
    }

    public void releaseResource(ManagedResource managedResource) {
        managedResource.recycle();
    }

    public void configure(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        switch (this.kind) {
            case 4:
                // kind 4 reads from an in-memory ByteBuffer wrapped as a media data source. Every
                // other kind expects a ParcelFileDescriptor and uses its file descriptor.
                ByteBuffer byteBuffer = (ByteBuffer) source;
                mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource(byteBuffer));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    public static boolean isMainThread() {
        // On a thread with no Looper, myLooper() is null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void recycleBitmap(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    public void clear() {
    }

    public ModelLoader buildLoader(LoaderRegistry loaderRegistry) {
        switch (this.kind) {
            // kinds 0 and 1 both build a UriLoader over the registry's Uri loader, for
            // AssetFileDescriptor and InputStream data respectively. Any other kind wraps the
            // loader from RawModel to InputStream.
            case 0:
                return new UriLoader(loaderRegistry.getLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 1:
                return new UriLoader(loaderRegistry.getLoader(Uri.class, InputStream.class), 0);
            default:
                return new RawStreamLoader(loaderRegistry.getLoader(RawModel.class, InputStream.class));
        }
    }

    public static String libraryFileName(String name) {
        // Names already of the form lib*.so are kept. Others go through System.mapLibraryName, so
        // on Android foo becomes libfoo.so, and libfoo without .so becomes liblibfoo.so.
        return (!name.startsWith("lib") || !name.endsWith(".so")) ? System.mapLibraryName(name) : name;
    }

    public VersionResult compareVersions(Context context, String name, VersionSource versionSource) {
        int kind = this.kind;
        int version;
        int comparison = -1;
        int baseline = 0;
        // Both branches work the same way up to the final test. getVersion's flag is true only
        // when status is 0. Status 0 with version 0 returns comparison 0. Otherwise the baseline
        // is the status when it is nonzero, or else 0, and comparison is 1 when the version passes
        // the baseline and -1 when it does not.
        switch (kind) {
            case 16: {
                VersionResult versionResult = new VersionResult();
                int status = versionSource.getStatus(context, name);
                versionResult.status = status;
                if (status != 0) {
                    version = versionSource.getVersion(context, name, false);
                } else {
                    version = versionSource.getVersion(context, name, true);
                }
                versionResult.version = version;
                int storedStatus = versionResult.status;
                if (storedStatus == 0) {
                    if (version == 0) {
                        comparison = 0;
                        versionResult.comparison = comparison;
                        return versionResult;
                    }
                } else {
                    baseline = storedStatus;
                }
                // kind 16 needs the version strictly above the baseline, so status 3 with version
                // 3 gives -1 here but 1 in the default branch.
                if (baseline < version) {
                    comparison = 1;
                }
                versionResult.comparison = comparison;
                return versionResult;
            }
            default: {
                VersionResult versionResult2 = new VersionResult();
                int status2 = versionSource.getStatus(context, name);
                versionResult2.status = status2;
                if (status2 != 0) {
                    version = versionSource.getVersion(context, name, false);
                } else {
                    version = versionSource.getVersion(context, name, true);
                }
                versionResult2.version = version;
                int storedStatus2 = versionResult2.status;
                if (storedStatus2 == 0) {
                    if (version == 0) {
                        comparison = 0;
                        versionResult2.comparison = comparison;
                        return versionResult2;
                    }
                } else {
                    baseline = storedStatus2;
                }
                // Equality is enough here: status 2 with version 2 gives 1, and status 0 with
                // version 4 also gives 1.
                if (version >= baseline) {
                    comparison = 1;
                }
                versionResult2.comparison = comparison;
                return versionResult2;
            }
        }
    }

    public Object getSettingValue() {
        List list = SettingsRegistry.entries;
        // kind picks which stored value is returned, boxed as a Long, Integer, Boolean or String.
        // Cases 20 and 23 narrow a long to int, which drops the high bits of a value outside the
        // int range. Kinds outside 19 to 28 return the default branch's value.
        switch (this.kind) {
            case 19:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return ((Long) q7_2.a.a()).longValue();
            case 20:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return (int) ((Long) q7_2.T.a()).longValue();
            case 21:
                ((o8_2) (p8_2) m8_2.t.get()).getClass();
                return ((Boolean) o8_2.b.a()).booleanValue();
            case 22:
                ((b8_2) (y7_2) z7_2.t.get()).getClass();
                return ((Boolean) b8_2.a.a()).booleanValue();
            case 23:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return (int) ((Long) q7_2.n.a()).longValue();
            case 24:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return (String) q7_2.j.a();
            case 25:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return ((Long) q7_2.Y.a()).longValue();
            case 26:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return ((Long) q7_2.K.a()).longValue();
            case 27:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return ((Long) q7_2.g.a()).longValue();
            case 28:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return ((Long) q7_2.t.a()).longValue();
            default:
                ((q7_2) (r7_2) o7_2.t.get()).getClass();
                return ((Long) q7_2.A.a()).longValue();
        }
    }
}
