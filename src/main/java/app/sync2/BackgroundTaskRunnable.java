/*
 * One runnable type does three jobs, chosen by a mode that its constructor sets. Mode 0 sends an
 * optional gzip-compressed body to a URL and posts an UploadResultTask with the outcome to the
 * owner's dispatcher. Mode 1 fetches conditional properties from a remote service into a shared
 * AtomicReference and wakes threads waiting on it. Mode 2 opens a Realm, posts follow-up work to a
 * notifier and waits up to two seconds on a latch. The generic Object fields mean different things
 * in each mode, so every cast in run() must match the constructor that filled them.
 */
package app.sync2;

import android.os.RemoteException;
import android.text.TextUtils;

import io.realm.internal.RealmNotifier;
import io.realm.internal.android.AndroidRealmNotifier;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import fragment.UploadResultTask;

public final class BackgroundTaskRunnable implements Runnable {
    public final int mode;
    /**
     * A RealmInstance in mode 0 and a ServiceClient in mode 1; the mode 2 constructor leaves it
     * null.
     */
    public Object owner;
    public final Object target;
    public final Object type;
    public final Object payload;
    public final Object extra;
    /**
     * The app id String in mode 0, null in mode 1, and a one-count CountDownLatch in mode 2.
     */
    public final Object latch;

    /**
     * Mode 0 constructor: appId must be non-empty, while data and headers may each be null,
     * meaning no request body and no extra request properties.
     */
    public BackgroundTaskRunnable(RealmInstance owner, String appId, URL url, byte[] data, Map headers, UploadCallback callback) {
        this.mode = 0;
        this.owner = owner;
        common.Checks.checkNotEmpty(appId);
        this.target = url;
        this.payload = data;
        this.type = callback;
        this.latch = appId;
        this.extra = headers;
    }

    // mode 0 uploads gzipped data over HTTP, mode 1 reads conditional properties, any other mode creates a Realm
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                byte[] data = (byte[]) this.payload;
                UploadCallback callback = (UploadCallback) this.type;
                String appId = (String) this.latch;
                TaskDispatcher dispatcher = ((ComponentHost) ((RealmInstance) this.owner).host).dispatcher;
                ComponentHost.checkInitialized(dispatcher);
                // Checks that this runs on the dispatcher's worker thread before any blocking
                // network I/O starts.
                dispatcher.checkOnWorkerThread();
                Map<String, List<String>> headerFields = null;
                HttpURLConnection connection = null;
                // stays set only when writing or closing the stream failed
                OutputStream outputStream = null;
                // Stays 0 when the request fails before a response code is read, and that 0 is
                // what reaches UploadResultTask.
                int responseCode = 0;
                byte[] response;
                try {
                    synchronized (com.google.android.gms.internal.measurement.q0_2.class) {
                    }
                    URLConnection openConnection = ((URL) this.target).openConnection();
                    // A URL whose connection is not HTTP becomes an IOException, so it takes the
                    // same failure path as a network error.
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setDefaultUseCaches(false);
                    // Timeouts are in milliseconds: 60 s to connect and 61 s to read.
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx status is reported as the response
                    // code.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    connection = httpURLConnection;
                    Map<String, String> map = (Map) this.extra;
                    if (map != null) {
                        for (Map.Entry entry : map.entrySet()) {
                            connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    // Without data no body is written and the default GET method stays;
                    // setDoOutput(true) makes HttpURLConnection send a POST.
                    if (data != null) {
                        byte[] compressed = ((RealmInstance) this.owner).getCompressor().gzip(data);
                        ((RealmInstance) this.owner).getLogger().debug.log("Uploading data. size", compressed.length);
                        connection.setDoOutput(true);
                        connection.addRequestProperty("Content-Encoding", "gzip");
                        // The fixed length is the compressed size, not the raw size. The body
                        // streams without buffering and must be exactly this many bytes.
                        connection.setFixedLengthStreamingMode(compressed.length);
                        connection.connect();
                        outputStream = connection.getOutputStream();
                        outputStream.write(compressed);
                        outputStream.close();
                        // Cleared after a successful close so the failure handlers do not close
                        // the stream a second time.
                        outputStream = null;
                    }
                    // When no body was written, this call opens the connection itself.
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    response = RealmInstance.readResponse(connection);
                } catch (IOException e) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e2) {
                            AppLogger logger = ((RealmInstance) this.owner).getLogger();
                            AppIdRef ref = AppLogger.formatAppId(appId);
                            logger.error.logValues(ref, e2, "Error closing HTTP compressed POST connection output stream. appId");
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    ((RealmInstance) this.owner).getDispatcher().post(new UploadResultTask(appId, callback, responseCode, e, null, headerFields));
                    return;
                } catch (Throwable th) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e2) {
                            AppLogger logger = ((RealmInstance) this.owner).getLogger();
                            AppIdRef ref = AppLogger.formatAppId(appId);
                            logger.error.logValues(ref, e2, "Error closing HTTP compressed POST connection output stream. appId");
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    ((RealmInstance) this.owner).getDispatcher().post(new UploadResultTask(appId, callback, responseCode, null, null, headerFields));
                    throw th;
                }
                // Success path: disconnects and posts the response code, body and headers.
                connection.disconnect();
                ((RealmInstance) this.owner).getDispatcher().post(new UploadResultTask(appId, callback, responseCode, null, response, headerFields));
                return;
            case 1:
                // Holding the reference's monitor is required for notify() in the finally block.
                // That notify wakes a waiter on every outcome, including failures.
                synchronized (((AtomicReference) this.target)) {
                    try {
                        ServiceClient client = (ServiceClient) this.owner;
                        RemoteService service = client.service;
                        // With no bound service, waiters get an empty list rather than null.
                        if (service == null) {
                            client.getLogger().error.logDetails("(legacy) Failed to get conditional properties; not connected to service", AppLogger.formatAppId((String) this.latch), (String) this.payload, (String) this.type);
                            ((AtomicReference) this.target).set(Collections.emptyList());
                        } else {
                            AtomicReference reference;
                            // The mode 1 constructor sets latch to null, so isEmpty is true and
                            // the per-app lookup with AppInfo is the branch taken.
                            if (TextUtils.isEmpty((String) this.latch)) {
                                // The per-app lookup requires the AppInfo passed to the
                                // constructor.
                                common.Checks.checkNotNull((AppInfo) this.extra);
                                reference = (AtomicReference) this.target;
                                reference.set(service.getConditionalPropertiesForApp((String) this.payload, (String) this.type, (AppInfo) this.extra));
                            } else {
                                reference = (AtomicReference) this.target;
                                reference.set(service.getConditionalProperties((String) this.latch, (String) this.payload, (String) this.type));
                            }
                            ((ServiceClient) this.owner).afterServiceCall();
                        }
                    } catch (RemoteException e) {
                        ((ServiceClient) this.owner).getLogger().error.logDetails("(legacy) Failed to get conditional properties; remote exception", AppLogger.formatAppId((String) this.latch), (String) this.payload, e);
                        ((AtomicReference) this.target).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            default:
                io.realm.e_2 realm = null;
                try {
                    // Opens a Realm for the configuration and class stored in target and type; the
                    // finally block closes it.
                    realm = io.realm.w0_2.b((io.realm.z0_2) this.target, (Class) this.type);
                    boolean posted = ((RealmNotifier) this.extra).post(new tasks.ModeRunnable(23, this));
                    // If the notifier refuses the task, the latch is counted down here so the
                    // await below returns at once instead of waiting.
                    if (!posted) {
                        ((CountDownLatch) this.latch).countDown();
                    }
                    // The wait ends when the latch reaches zero or after two seconds; only the
                    // timeout case is logged.
                    if (!((CountDownLatch) this.latch).await(2, TimeUnit.SECONDS)) {
                        RealmLog.c("Timeout for creating Realm instance in foreground thread in `CreateRealmRunnable` ");
                    }
                } catch (InterruptedException e) {
                    RealmLog.b(5, e, "`CreateRealmRunnable` has been interrupted.");
                } catch (Throwable e) {
                    io.realm.internal.j_2.a().getClass();
                    RealmLog.a(e, "`CreateRealmRunnable` failed.");
                    ((RealmNotifier) this.extra).post(new TaskRunnable(this, 15, e));
                } finally {
                    // The Realm is closed on every path, including interruption and failure.
                    if (realm != null) {
                        realm.close();
                    }
                }
        }
    }

    /**
     * Mode 2 constructor: it creates a latch with count 1 and fixes the Realm class; owner stays
     * unset.
     */
    public BackgroundTaskRunnable(AndroidRealmNotifier notifier, io.realm.z0_2 configuration, callback.RealmReadyListener listener) {
        this.mode = 2;
        this.latch = new CountDownLatch(1);
        this.target = configuration;
        this.type = io.realm.n0_2.class;
        this.payload = listener;
        this.extra = notifier;
    }

    /**
     * Mode 1 constructor: origin goes to payload and prefix goes to type, and both are passed to
     * the service calls in that order.
     */
    public BackgroundTaskRunnable(ServiceClient client, AtomicReference reference, String origin, String prefix, AppInfo info) {
        this.mode = 1;
        this.target = reference;
        this.latch = null;
        this.payload = origin;
        this.type = prefix;
        this.extra = info;
        this.owner = client;
    }
}
