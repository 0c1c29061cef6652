package app.zalroto.journal;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import app.zalroto.journal.common.workmanagers.AppStartupBackupInitializer;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The host's part of the start under Robolectric, which runs no manifest content provider: as Android's
 * androidx.startup InitializationProvider would, it runs the startup initializer between attachBaseContext and
 * MyApplication.onCreate, and registers the MediaStore stand-in (MediaStoreProvider) that a device has. Robolectric
 * uses it for every test in place of MyApplication (Test + class name).
 * One JVM runs many tests, so the process-wide singletons of the previous test's application are dropped first.
 */
public class TestMyApplication extends MyApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // a device always has the shared Documents folder that the app's backup folder lives in
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS).mkdirs();
        // ...and a MediaStore that lists the files on it, in place of Robolectric's (which lists only what is inserted)
        System.setProperty("robolectric.installFakeMediaProvider", "false");
        ProviderInfo mediaStore = new ProviderInfo();
        mediaStore.authority = MediaStore.AUTHORITY;
        MediaStoreProvider provider = new MediaStoreProvider();
        provider.attachInfo(base, mediaStore);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
        finishWorkOfThePreviousTest();
        clear(AppInitializer.class, "sInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        // FileProvider keeps the folders of each authority's paths, which were the previous test's
        emptyMap(FileProvider.class, "sCache");
        // Glide measures the display once per process for the views that wrap their picture, and this test's window may differ
        try {
            clear(Class.forName("com.bumptech.glide.request.target.ViewTarget$SizeDeterminer"), "maxDisplayLength");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        AppInitializer.getInstance(this).initializeComponent(AppStartupBackupInitializer.class);
    }

    /** On Android the application context is the Application; Robolectric's base has none yet at this point. */
    @Override
    public Context getApplicationContext() {
        return this;
    }

    /** A worker the previous test's start enqueued must not write through the shared statics during this test. */
    private static void finishWorkOfThePreviousTest() {
        WorkManagerImpl previous = WorkManagerImpl.getInstance();
        if (previous != null && previous.getConfiguration().getExecutor() instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) previous.getConfiguration().getExecutor();
            executor.shutdown();
            try {
                executor.awaitTermination(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void emptyMap(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
