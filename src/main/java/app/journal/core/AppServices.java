/*
 * Holds a Context and uses it for app-wide services: reflective loading of a Glide module,
 * building the runtime dependency graph, starting share intents, opening the sync service handle
 * and supplying image-loading workers. getInstance keeps one instance in the static field and
 * rebinds its context on each call, so the instance methods work on the context most recently
 * passed in. buildComponent and the share methods need that context to be non-null.
 */
package app.journal.core;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import app.media.loader.ResourceDecoderDelegate;
import app.media.loader.Worker;
import app.media.loader.WorkerFactory;
import app.media.loader.WorkerRequest;
import app.runtime.BaseFactory;
import app.runtime.CompositeFactory;
import app.runtime.Factory;
import app.runtime.RuntimeComponent;
import app.runtime.backends.ContextBoundFactory;
import app.runtime.backends.RegistryFactory;
import app.runtime.scheduling.SchedulerFactory;
import app.runtime.scheduling.WorkFactory;
import app.runtime.store.StoreFactories;
import app.runtime.time.ClockFactories;
import app.runtime.upload.UploaderFactory;
import app.sync2.ServiceHandle;
import app.sync2.ServiceHub;

public final class AppServices implements WorkerFactory {
    /**
     * Set only by getInstance: created once, then reused with its context replaced.
     */
    public static AppServices instance;
    public Context context;
    public AppServices(Context context) {
        this.context = context;
    }

    /**
     * Loads the class by name, creates it through its no-arg constructor and checks that the
     * result is a GlideModule. A missing class gives IllegalArgumentException, and a class that
     * loads but is not a GlideModule gives RuntimeException naming the created object.
     */
    public static com.bumptech.glide.module.GlideModule loadGlideModule(String className) {
        Class<?> clazz;
        Object module;
        try {
            clazz = Class.forName(className);
            // Holds the Class until construction succeeds, and is replaced by the new instance
            // before the type check.
            module = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // Every reflective failure goes to loadGlideModuleErrorMessage, which always throws.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            loadGlideModuleErrorMessage(clazz, e);
        } catch (IllegalAccessException e) {
            loadGlideModuleErrorMessage(clazz, e);
        } catch (NoSuchMethodException e) {
            loadGlideModuleErrorMessage(clazz, e);
        } catch (InvocationTargetException e) {
            loadGlideModuleErrorMessage(clazz, e);
        }
        if (!(module instanceof com.bumptech.glide.module.GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (com.bumptech.glide.module.GlideModule) module;
    }

    /**
     * Declared void but never returns normally, so the catch blocks above need no return or value
     * of their own.
     */
    public static void loadGlideModuleErrorMessage(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    /**
     * Wires the runtime graph from factories and returns the component. It fails fast with
     * IllegalStateException when no context was set, for example after the no-arg constructor.
     */
    public RuntimeComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        // DoubleCheck.provider caches the first value it makes, so every consumer given
        // baseProvider, registryProvider, storeProvider or runtimeProvider shares one instance.
        component.baseProvider = DoubleCheck.provider(BaseFactory.INSTANCE);
        InstanceFactory contextFactory = (InstanceFactory) InstanceFactory.create(context);
        component.contextFactory = contextFactory;
        Factory eventClock = ClockFactories.eventClock;
        Factory uptimeClock = ClockFactories.uptimeClock;
        ContextBoundFactory creationFactory = new ContextBoundFactory(contextFactory, eventClock, uptimeClock, 0);
        component.registryProvider = DoubleCheck.provider(new RegistryFactory(contextFactory, creationFactory));
        // Read back from the component after it was assigned, so contextFactory must be set before
        // this point.
        InstanceFactory componentContext = component.contextFactory;
        Factory storeConfig = StoreFactories.config;
        Factory storeVersion = StoreFactories.version;
        component.configFactory = new ContextBoundFactory(componentContext, storeConfig, storeVersion, 1);
        Provider schedulerProvider = DoubleCheck.provider(new SchedulerFactory(componentContext, 1));
        Factory storeName = StoreFactories.name;
        // configFactory must already be stored on the component at this point, or this read would
        // be null.
        ContextBoundFactory configFactory = component.configFactory;
        Provider storeProvider = DoubleCheck.provider(new CompositeFactory(eventClock, uptimeClock, storeName, configFactory, schedulerProvider, 2));
        // This one cached provider is passed to several slots below, so each factory that takes it
        // shares the same store.
        component.storeProvider = storeProvider;
        SchedulerFactory clockScheduler = new SchedulerFactory(eventClock, 0);
        InstanceFactory workContext;
        InstanceFactory uploadContext = workContext = component.contextFactory;
        // workFactory is not cached, and the same object is also handed to the uploader and
        // initializer factories.
        WorkFactory workFactory = new WorkFactory(workContext, storeProvider, clockScheduler, uptimeClock, 0);
        Provider baseProvider = component.baseProvider;
        Provider registryProvider = component.registryProvider;
        CompositeFactory schedulingFactory = new CompositeFactory(baseProvider, registryProvider, workFactory, storeProvider, storeProvider, 1);
        UploaderFactory uploaderFactory = new UploaderFactory(uploadContext, registryProvider, storeProvider, workFactory, baseProvider, storeProvider, storeProvider);
        WorkFactory initializerFactory = new WorkFactory(baseProvider, storeProvider, workFactory, storeProvider, 1);
        // Only this top-level provider is cached here; it combines the two clocks with the three
        // factories built above.
        component.runtimeProvider = DoubleCheck.provider(new CompositeFactory(eventClock, uptimeClock, schedulingFactory, uploaderFactory, initializerFactory, 0));
        return component;
    }

    /**
     * Creates the singleton on the first call; later calls overwrite its context with the one
     * given and return the same object.
     */
    public static AppServices getInstance(Context context) {
        if (null == instance) {
            return instance = new AppServices(context);
        }
        instance.context = context;
        return instance;
    }

    /**
     * Shares the file through a content URI whose authority is the app package name plus
     * ".fileprovider"; getUriForFile throws when the file lies outside the paths that provider
     * exposes.
     */
    public void shareFile(File file) {
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file));
        intent.setAction(Intent.ACTION_SEND);
        // setFlags replaces all flags, so it must come before addFlags; reversing them would drop
        // the read grant the receiver needs to open the URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets startActivity run from a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The MIME type is text/plain whatever the file holds.
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    public void shareText(String value) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The value is trimmed, so leading and trailing whitespace is not shared; a null value
        // throws NullPointerException.
        intent.putExtra(Intent.EXTRA_TEXT, value.trim());
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /**
     * Works like shareText but also sets the subject extra, and the title is passed untrimmed.
     */
    public void shareTextWithSubject(String title, String value) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, value.trim());
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /**
     * Gets the handle from ServiceHub with both extra arguments null and makes sure it is
     * initialized before returning it.
     */
    public ServiceHandle getRealm() {
        ServiceHandle handle = ServiceHub.from(context, null, null).handle;
        ServiceHub.ensureInitialized(handle);
        return handle;
    }

    /**
     * Ignores the request and returns a fresh ResourceDecoderDelegate bound to the current context
     * on every call.
     */
    @Override
    public Worker newWorker(WorkerRequest request) {
        return new ResourceDecoderDelegate(context, 2);
    }

    /**
     * Leaves context null, so buildComponent throws until a context is assigned.
     */
    public AppServices() {}
}
