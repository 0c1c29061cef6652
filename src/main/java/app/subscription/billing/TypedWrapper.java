/*
 * Packs many unrelated roles into one class: the integer kind fixed at construction decides what
 * the single target object is, and each method casts target to the type its role needs. Without
 * checking kind, a method called on the wrong kind fails with a ClassCastException. The roles
 * include a consent-source map that round-trips through toString and fromSerialized, and field
 * writers that forward to a t5_2 output, which is linked back to this wrapper. Other roles cover
 * measurement session start and timeout, stream and file-descriptor rewinding and reading, a
 * subscription product-details query, and day-range Realm queries. The rest are window-inset and
 * font callbacks, timeline row edits, and latch signalling.
 */
package app.subscription.billing;

import android.app.ActivityManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import billing.BillingClientStateListener;
import billing.BillingConnection;
import billing.BillingResult;
import billing.BillingResults;
import billing.ProductBuilder;
import billing.ProductEntry;
import billing.ProductQuery;
import billing.QueryTask;
import billing.ValueHolder;

import bottomsheet.InsetsCallback;
import bottomsheet.SheetDialog;

import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.play_billing.p_2;
import materialinternal.CollapsingToolbarLayout;

import connection.ConnectionListener;

import delegates.ConnectionDelegate;

import engine.JobListener;
import engine.LoadJob;
import engine.ResourceListener;

import executor.TaskExecutor;

import gif.GifHeaderReader;

import glidebitmap.BufferedStream;
import glidebitmap.ByteReader;
import glidebitmap.EndOfStreamException;

import glidedata.AssetFetcher;
import glidedata.Rewinder;

import glidemanager.FragmentNode;
import glidemanager.RequestFragment;

import app.media.loader.AssetOpener;
import app.media.loader.AssetUriLoader;
import glidemodel.BytesConverter;
import glidemodel.Loader;
import glidemodel.LoaderFactory;
import glidemodel.LoaderRegistry;


import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;

import listeners.CancelListener;
import listeners.FailureListener;
import listeners.SuccessListener;

import app.support.Bridge;

import materialinternal.CollapsingTextController;

import materialresources.FontApplier;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementSource;
import measurement.MeasurementWorker;
import measurement.SessionTracker;

import measurementtasks.LogEventTask;

import app.pending.PendingAction;

import app.pagination.QueryFactory;

import pool.ObjectFactory;

import pools.ObjectPool;

import app.zalroto.restore.ActivityQueryBuilder;

import app.journal.timeline.ItemSaver;

import shared.BottomTagBinding;
import shared.TimeoutTask;

import app.journal.timeline2.TimelineAdapter;
import app.journal.timeline2.TimelineViewModel;

import app.database.BatchTransaction;

import util.DateUtils;

import viewcompat.InsetsCompat;
import viewcompat.OnApplyWindowInsetsListener;

public final class TypedWrapper implements BillingClientStateListener, QueryFactory, Rewinder, ObjectFactory, LoaderFactory, AssetOpener, BytesConverter, ByteReader, FragmentNode, ConnectionListener, SuccessListener, FailureListener, CancelListener, OnApplyWindowInsetsListener, FontApplier {
    /**
     * Selects the role; values seen here include 3, 5, 6, 10, 14, 15, 17, 19, 20, 22, 23, 25 and
     * 26, and switch statements fall back to a default branch for kinds they do not list.
     */
    public final int kind;
    /**
     * Its runtime type follows kind, for example a BufferedStream for 5, a ValueHolder around a
     * ParcelFileDescriptor for 6, an EnumMap for 19 and a CountDownLatch for 25; it stays null for
     * kinds 3 and 15.
     */
    public Object target;

    /**
     * Kind 25 uses a latch of count one, so the first of signal, onFailure or resumeUpload
     * releases every thread blocked in await.
     */
    public TypedWrapper() {
        kind = 25;
        target = new CountDownLatch(1);
    }

    // Parses the form written by toString(): '1' followed by one source code per consent type.
    public static TypedWrapper fromSerialized(String str) {
        // Every consent type read from the string gets an entry, and a character matching no
        // ConsentSource code is stored as UNSET rather than rejected.
        EnumMap enumMap = new EnumMap<>(ConsentType.class);
        // A string that does not start with '1' or is shorter than the number of consent types
        // falls through to an empty kind-19 map instead of throwing.
        if (str.length() >= ConsentType.values().length && str.charAt(0) == '1') {
            ConsentType[] types = ConsentType.values();
            int position = 1;
            for (ConsentType type : types) {
                int next = position + 1;
                char code = str.charAt(position);
                ConsentSource[] sources = ConsentSource.values();
                int length = sources.length;
                int index = 0;
                ConsentSource source;
                // Linear search over the source codes; the first source whose code equals the
                // character wins, and running off the end selects UNSET.
                while (true) {
                    if (index >= length) {
                        source = ConsentSource.UNSET;
                        break;
                    }
                    source = sources[index];
                    if (source.code == code) {
                        break;
                    }
                    index++;
                }
                enumMap.put(type, source);
                position = next;
            }
            // The map-taking constructor copies enumMap, so this local map is not shared with the
            // result.
            return new TypedWrapper(enumMap);
        }
        // Kind 19 from the int constructor starts with an empty EnumMap, so every type reads back
        // as null and toString writes UNSET codes for it.
        return new TypedWrapper(19);
    }

    /**
     * Accepts only base64 data URLs and returns the decoded bytes in memory; for
     * "data:image/png;base64,AAAA" the header "data:image/png;base64" ends with ";base64" and
     * "AAAA" is decoded.
     */
    public static ByteArrayInputStream decodeImageDataUrl(final String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ',', which separates the header from the payload.
        int commaIndex = str.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // The check looks only at the text before the first comma, so a ";base64" appearing later
        // in the payload does not count.
        if (!str.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT; the decoded array is wrapped without a size limit.
        return new ByteArrayInputStream(Base64.decode(str.substring(commaIndex + 1), 0));
    }

    /**
     * Kind 6 only: seeks the wrapped descriptor back to offset 0 and returns that same descriptor,
     * so every reader shares one file position.
     */
    public final ParcelFileDescriptor rewindParcelFileDescriptor() {
        try {
            ValueHolder holder = (ValueHolder) this.target;
            try {
                // lseek moves the underlying file offset, which affects any other stream opened on
                // this descriptor as well.
                Os.lseek(((ParcelFileDescriptor) holder.value).getFileDescriptor(), 0L, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                // Wrapping the errno failure as IOException keeps the failure type callers of a
                // rewinder expect.
                throw new IOException(e);
            }
            return (ParcelFileDescriptor) holder.value;
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException escape a method that declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Kind 19 produces the exact form fromSerialized parses; other kinds use the default
        // Object text, with kind 14 appending its fragment.
        switch (kind) {
            case 14:
                return super.toString() + "{fragment=" + (RequestFragment) target + "}";
            // For each consent type in declaration order one code character is appended, so the
            // result is always one character longer than the number of types.
            case 19: {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("1");
                for (ConsentType type : ConsentType.values()) {
                    EnumMap enumMap = (EnumMap) target;
                    ConsentSource source = (ConsentSource) enumMap.get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    stringBuffer.append(source.code);
                }
                return stringBuffer.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 17 reports a fixed 1; every other kind delegates to o() on an r5_2 target.
     */
    public final int computeSize() {
        switch (kind) {
            case 17:
                return 1;
            default:
                return ((r5_2) target).o();
        }
    }

    /**
     * The double's raw IEEE-754 bits are passed as a long, so NaN payloads and negative zero are
     * kept bit for bit.
     */
    public final void writeDouble(int fieldNumber, double value) {
        t5_2 output = (t5_2) target;
        output.getClass();
        output.f(Double.doubleToRawLongBits(value), fieldNumber);
    }

    /**
     * Same approach as writeDouble with the 32-bit float bit pattern passed as an int.
     */
    public final void writeFloat(int fieldNumber, float value) {
        t5_2 output = (t5_2) target;
        output.getClass();
        output.d(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Shares the p call used by writeFixed32.
     */
    public final void writeInt32(int fieldNumber, int value) {
        ((t5_2) target).p(fieldNumber, value);
    }

    /**
     * Writes a tag with field number and 2 through v, then hands the byte value to g.
     */
    public final void writeBytes(int fieldNumber, r5_2 bytes) {
        t5_2 output = (t5_2) target;
        // This tag must precede the payload that g writes.
        output.v(fieldNumber, 2);
        output.g(bytes);
    }

    /**
     * A group is bracketed by a start tag (3) and an end tag (4) with the same field number, and
     * the nested message is written in between.
     */
    public final void writeGroup(int fieldNumber, f7_2 schema, Object obj) {
        t5_2 output = (t5_2) target;
        w6_2 message = (w6_2) obj;
        output.v(fieldNumber, 3);
        // output.c is this wrapper when output was built through the t5_2 constructor, so the
        // nested schema writes back through these same methods.
        schema.f(message, output.c);
        output.v(fieldNumber, 4);
    }

    /**
     * The boolean is emitted as a single byte 1 or 0 after a tag with type 0.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        t5_2 output = (t5_2) target;
        output.v(fieldNumber, 0);
        output.b(value ? (byte) 1 : (byte) 0);
    }

    /**
     * Shares the f call used by writeUInt64.
     */
    public final void writeInt64(long value, int fieldNumber) {
        ((t5_2) target).f(value, fieldNumber);
    }

    /**
     * Must run on the measurement worker after initialisation; the two checks come first so
     * nothing is read or changed otherwise.
     */
    public final void checkSessionTimeout(long timeMillis, boolean flag) {
        ((SessionTracker) target).checkOnWorkerThread();
        ((SessionTracker) target).checkInitialized();
        // The expiry test runs before lastSessionTime is overwritten with timeMillis below.
        if (((SessionTracker) target).prefs().isSessionExpired(timeMillis)) {
            ((SessionTracker) target).prefs().sessionTimedOut.set(true);
            ((SessionTracker) target).serviceClient().onSessionTimeout();
        }
        ((SessionTracker) target).prefs().lastSessionTime.set(timeMillis);
        // The flag is stored in prefs, so a timeout recorded earlier and not yet cleared also
        // starts a session here; startSession clears it.
        if (((SessionTracker) target).prefs().sessionTimedOut.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Kind 22 logs locally and requires an empty app id; other kinds need an app id and hand the
     * event to the worker's scheduler.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        switch (this.kind) {
            case 22: {
                // A non-empty app id is rejected on this path.
                if (!TextUtils.isEmpty(str)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                EventLogger eventLogger = (EventLogger) target;
                eventLogger.logEvent("auto", str2, bundle, true, true, System.currentTimeMillis());
                return;
            }
            default:
                // Without an app id the event is dropped, and a warning is logged only when a host
                // is attached.
                if (TextUtils.isEmpty(str)) {
                    MeasurementHost host = ((MeasurementWorker) target).host;
                    if (host != null) {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.checkInitialized(logger);
                        logger.warn.log("AppId not known when logging event", str2);
                    }
                } else {
                    ((MeasurementWorker) target).scheduler().post(new LogEventTask(this, str, str2, bundle, 6));
                }
                return;
        }
    }

    /**
     * Maps status codes to sources: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other value gives UNSET; the result always overwrites the
     * type's entry.
     */
    public final void setConsentFromStatus(ConsentType type, int status) {
        ConsentSource source = ConsentSource.UNSET;
        // Example: status 30 skips this branch, is not -20, and walks the nested conditional to
        // INITIALIZATION.
        if (status == -30) {
            source = ConsentSource.TCF;
        } else if (status != -20) {
            source = status != -10 ? status != 0 ? status != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION : ConsentSource.API : ConsentSource.MANIFEST;
        } else if (source == ConsentSource.UNSET) {
            source = ConsentSource.API;
        }
        ((EnumMap) target).put(type, source);
    }

    public final void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap) target).put(type, source);
    }

    /**
     * Kind 23 runs a foreground session check; every other kind blocks on the latch until it is
     * counted down.
     */
    public final void await() {
        try {
            switch (kind) {
                // When the session is not expired nothing changes, and when it is expired but the
                // app is not in the foreground only the timed-out flag is set, leaving the session
                // to be started by checkSessionTimeout later.
                case 23: {
                    ((SessionTracker) target).checkOnWorkerThread();
                    MeasurementPrefs prefs = ((SessionTracker) target).prefs();
                    if (prefs.isSessionExpired(System.currentTimeMillis())) {
                        ((SessionTracker) target).prefs().sessionTimedOut.set(true);
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // 100 is IMPORTANCE_FOREGROUND
                        if (info.importance == 100) {
                            ((SessionTracker) target).logger().verbose.log("Detected application was in foreground");
                            startSession(System.currentTimeMillis());
                        }
                    }
                    return;
                }
                // Blocks with no timeout; an interrupt raises InterruptedException, which is
                // rethrown unchecked below.
                default:
                    ((CountDownLatch) target).await();
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including InterruptedException from the
            // latch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shares the d call used by writeEnum.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ((t5_2) target).d(fieldNumber, value);
    }

    /**
     * A length-delimited message: tag with type 2, then the size computed from the schema, then
     * the body.
     */
    public final void writeMessage(int fieldNumber, f7_2 schema, Object obj) {
        t5_2 output = (t5_2) target;
        w6_2 message = (w6_2) obj;
        // The size is written before the body, so i5_2.a must return the exact byte count that
        // schema.f then writes.
        output.v(fieldNumber, 2);
        output.u(((i5_2) message).a(schema));
        // The body goes through output.c, so nested fields reach this wrapper's write methods.
        schema.f(message, output.c);
    }

    /**
     * Returns without touching prefs when the host is disabled; otherwise the order below stores
     * the time, sets the session id, clears the timeout flag and then logs events.
     */
    public final void startSession(long timeMillis) {
        ((SessionTracker) target).checkOnWorkerThread();
        // A disabled host leaves lastSessionTime and the timed-out flag untouched, so
        // checkSessionTimeout will retry on its next call.
        if (!((MeasurementHost) ((SessionTracker) target).host).isEnabled()) {
            return;
        }
        ((SessionTracker) target).prefs().lastSessionTime.set(timeMillis);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = ((SessionTracker) target).logger();
        Long elapsed = elapsedRealtime;
        logger.verbose.log("Session started, time", elapsed);
        // Session id is the start time in whole seconds, for example 5500 ms gives 5.
        Long sessionId = timeMillis / 1000L;
        ((SessionTracker) target).eventLogger().setUserProperty("auto", "_sid", sessionId, timeMillis);
        MeasurementPrefs prefs = ((SessionTracker) target).prefs();
        long sessionIdValue = sessionId;
        prefs.sessionId.set(sessionIdValue);
        ((SessionTracker) target).prefs().sessionTimedOut.set(false);
        // The "_s" event carries the same "_sid" just stored, so the event and the user property
        // agree.
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((SessionTracker) target).eventLogger().logEventAt(timeMillis, bundle, "auto", "_s");
        // An "_ssr" event is sent only when a first-open referrer has been recorded.
        String referrer = ((SessionTracker) target).prefs().firstOpenReferrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((SessionTracker) target).eventLogger().logEventAt(timeMillis, referrerBundle, "auto", "_ssr");
        }
    }

    public final void writeFixed64(long value, int fieldNumber) {
        ((t5_2) target).r(value, fieldNumber);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((t5_2) target).p(fieldNumber, value);
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((t5_2) target).f(value, fieldNumber);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((t5_2) target).d(fieldNumber, value);
    }

    // Zigzag encoding
    public final void writeSInt64(long value, int fieldNumber) {
        ((t5_2) target).r(value >> 63 ^ value << 1, fieldNumber);
    }

    // Zigzag encoding
    public final void writeSInt32(int fieldNumber, int value) {
        ((t5_2) target).y(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * Writes the value as given, unlike writeSInt64, which zigzags first: -1 becomes 1, 1 becomes
     * 2 and -2 becomes 3, keeping small negatives small.
     */
    public final void writeRawVarint64(long value, int fieldNumber) {
        ((t5_2) target).r(value, fieldNumber);
    }

    /**
     * Counterpart to writeSInt32 without the zigzag step, so a negative int here stays negative.
     */
    public final void writeRawVarint32(int fieldNumber, int value) {
        ((t5_2) target).y(fieldNumber, value);
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Big-endian: Java evaluates the left read first, so bytes 0x01 then 0x02 give 258; end of
        // stream on either byte throws EndOfStreamException.
        return readNextByte() << 8 | readNextByte();
    }

    @Override
    public final Class getDataClass() {
        // Kind 10 describes ByteBuffer data and every other kind describes InputStream data.
        switch (kind) {
            case 10:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cancel() {
        // Only kind 5 holds a buffered stream with pooled storage to release; other kinds have
        // nothing to cancel.
        switch (kind) {
            case 5:
                ((BufferedStream) target).release();
                return;
            default:
                return;
        }
    }

    /**
     * Both this and release simply forward to the ConnectionDelegate target.
     */
    @Override
    public final void requestBytes(int count) {
        ((ConnectionDelegate) target).requestBytes(count);
    }

    @Override
    public final Object wrapBuffer(byte[] bytes) {
        // ByteBuffer.wrap shares the array, so later changes to bytes show through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final Object rewindAndGetStream() {
        switch (kind) {
            // reset returns to the mark set in the stream constructor, and the same stream object
            // is handed back for reuse.
            case 5:
                ((BufferedStream) target).reset();
                return (BufferedStream) target;
            default:
                // Any non-5 kind is treated as a descriptor rewinder and requires a ValueHolder
                // target.
                return rewindParcelFileDescriptor();
        }
    }

    @Override
    public final void release() {
        ((ConnectionDelegate) target).release();
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader buildFetcher(LoaderRegistry registry) {
        // Passes this wrapper as the asset opener, so assets later open through loadAsset.
        return new AssetUriLoader((AssetManager) target, this);
    }

    @Override
    public final long skipFully(long n) throws IOException {
        // Negative requests skip nothing.
        if (n < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        // InputStream.skip may skip less than asked, so the loop repeats until the request is met
        // or the stream ends.
        for (remaining = n; remaining > 0L; remaining -= skipped) {
            skipped = ((InputStream) target).skip(remaining);
            // A skip of zero does not mean end of stream, so one byte is read to tell the two
            // apart and counted as skipped.
            if (skipped <= 0L) {
                if (((InputStream) target).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        // Returns the bytes actually passed over; for n = 10 with 4 skipped before end of stream
        // the result is 4.
        return n - remaining;
    }

    /**
     * Only response code 0 starts the product-details query; any other result is logged and
     * nothing else happens.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Log.e("SubscriptionDialogFragment", "onBillingSetupFinished: " + billingResult.c);
        if (billingResult.b == 0) {
            Log.e("SubscriptionDialogFragment", "onBillingSetupFinished: " + billingResult.c);
            // target must be the SubscriptionDialogFragment; its billing client and response
            // handler drive the rest of this method.
            SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment) target;
            subscriptionDialogFragment.getClass();
            // Builds a single subscription product entry with type "subs" and the given product
            // id.
            ProductBuilder productBuilder = new ProductBuilder();
            productBuilder.productId = "zalroto_subscription";
            productBuilder.productType = "subs";
            List listAsList = Arrays.asList(new ProductEntry(productBuilder));
            // The kind-3 constructor leaves target null until the product list is stored below.
            TypedWrapper typedWrapper = new TypedWrapper((Object) null);
            // With the one entry built here, both the empty-list check and the single-type check
            // pass.
            if (listAsList == null || listAsList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            Iterator it = listAsList.iterator();
            while (it.hasNext()) {
                ProductEntry productEntry = (ProductEntry) it.next();
                // "play_pass_subs" entries are left out of the type set, so they may be mixed with
                // one other product type.
                if (!"play_pass_subs".equals(productEntry.productType)) {
                    hashSet.add(productEntry.productType);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            // The validated list is stored in the parameter wrapper before ProductQuery reads it.
            typedWrapper.target = com.google.android.gms.internal.play_billing.e_2.r(listAsList);
            ProductQuery productQuery = new ProductQuery(typedWrapper);
            BillingConnection billingConnection = subscriptionDialogFragment.billingClient;
            BillingResponseHandler billingResponseHandler = new BillingResponseHandler(subscriptionDialogFragment);
            // Three outcomes each report to the handler: disconnected with an empty list,
            // unsupported with an empty list, or an asynchronous query.
            if (billingConnection.isReady()) {
                // Clients without product-details support answer FEATURE_NOT_SUPPORTED right away
                // instead of submitting.
                if (!billingConnection.supportsProductDetails) {
                    p_2.e("BillingClient", "Querying product details is not supported.");
                    Bridge bridge = billingConnection.logger;
                    BillingResult notSupportedResult = BillingResults.FEATURE_NOT_SUPPORTED;
                    bridge.logEvent(DateUtils.billingEvent(20, 7, notSupportedResult));
                    billingResponseHandler.onProductDetailsResponse(notSupportedResult, new ArrayList());
                    return;
                }
                // The query is submitted with a 30000 ms timeout, and the TimeoutTask reports to
                // the same handler if it expires.
                if (billingConnection.submit(new QueryTask(billingConnection, productQuery, billingResponseHandler, 3), 30000L, new TimeoutTask(billingConnection, billingResponseHandler, 16), billingConnection.handler()) == null) {
                    // A null from submit means the task was not scheduled, so the connection's
                    // current result is logged and reported with an empty list.
                    BillingResult connectionResult = billingConnection.connectionResult();
                    billingConnection.logger.logEvent(DateUtils.billingEvent(25, 7, connectionResult));
                    billingResponseHandler.onProductDetailsResponse(connectionResult, new ArrayList());
                    return;
                }
                return;
            }
            // Reached when the client is not ready; the handler receives SERVICE_DISCONNECTED and
            // an empty list.
            Bridge bridge = billingConnection.logger;
            BillingResult disconnectedResult = BillingResults.SERVICE_DISCONNECTED;
            bridge.logEvent(DateUtils.billingEvent(2, 7, disconnectedResult));
            billingResponseHandler.onProductDetailsResponse(disconnectedResult, new ArrayList());
        }
    }

    @Override
    public final RealmQuery queryByList(List localDates) {
        // Each call builds a fresh query, so the conditions below never pile up across calls.
        RealmQuery journalQuery = ((ActivityQueryBuilder) target).buildActivityQuery();
        io.realm.BaseRealm realm = journalQuery.realm;
        // checkIfValid throws if the Realm is closed or used from another thread, so each query
        // step is guarded.
        realm.checkIfValid();
        journalQuery.isNotNull("journal");
        realm.checkIfValid();
        // The day ranges are grouped so the ORs combine only with each other: journal != null AND
        // (day1 OR day2 ...).
        journalQuery.beginGroup();
        for (int index = 0; index < localDates.size(); index++) {
            LocalDate localDate = (LocalDate) localDates.get(index);
            Date dayStart = DateUtils.toDate(localDate.atStartOfDay());
            Date dayEnd = DateUtils.toDate(localDate.atTime(LocalTime.MAX));
            // No OR goes before the first range, since a leading OR would have no left operand.
            if (index != 0) {
                realm.checkIfValid();
                journalQuery.or();
            }
            // Each day spans from midnight to LocalTime.MAX, which is 23:59:59.999999999, so the
            // whole day is covered.
            journalQuery.between("dateTimeBlock", dayStart, dayEnd);
        }
        journalQuery.endGroup();
        // Matches come back in ascending dateTimeBlock order across all requested days.
        journalQuery.sort("dateTimeBlock", Sort.ASCENDING);
        return journalQuery;
    }

    @Override
    public final short readNextByte() throws IOException {
        int value = ((InputStream) target).read();
        // read returns 0 to 255 for data and -1 at the end, so -1 is mapped to
        // EndOfStreamException instead of being returned.
        if (value != -1) {
            return (short) value;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    /**
     * Counts the latch down; with the kind-25 count of one, a single call releases await.
     */
    @Override
    public final void signal() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Same filter as queryByList for one day: journal not null and dateTimeBlock between the day's
     * start and LocalTime.MAX, sorted ascending.
     */
    @Override
    public final RealmQuery queryByKey(Object key) {
        LocalDate localDate = (LocalDate) key;
        Date dayStart = DateUtils.toDate(localDate.atStartOfDay());
        Date dayEnd = DateUtils.toDate(localDate.atTime(LocalTime.MAX));
        RealmQuery journalQuery = ((ActivityQueryBuilder) target).buildActivityQuery();
        io.realm.BaseRealm realm = journalQuery.realm;
        realm.checkIfValid();
        journalQuery.isNotNull("journal");
        realm.checkIfValid();
        journalQuery.between("dateTimeBlock", dayStart, dayEnd);
        journalQuery.sort("dateTimeBlock", Sort.ASCENDING);
        return journalQuery;
    }

    /**
     * Builds a LoadJob from the executors, listeners and pool held by the binding, so each
     * collector uses the same shared resources.
     */
    @Override
    public final Object createCollector() {
        BottomTagBinding bottomTagBinding = (BottomTagBinding) target;
        return new LoadJob((TaskExecutor) bottomTagBinding.diskCacheExecutor, (TaskExecutor) bottomTagBinding.sourceExecutor, (TaskExecutor) bottomTagBinding.sourceUnlimitedExecutor, (TaskExecutor) bottomTagBinding.animationExecutor, (JobListener) bottomTagBinding.jobListener, (ResourceListener) bottomTagBinding.resourceListener, (ObjectPool) bottomTagBinding.pool);
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch (this.kind) {
            // Kind 26 stores the insets only while the toolbar fits system windows and requests
            // layout only when the stored value changes.
            case 26: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                collapsingToolbarLayout.getClass();
                InsetsCompat newInsets = null;
                // Without fitsSystemWindows the stored insets become null, so a later change of
                // that flag also counts as a change.
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    newInsets = insets;
                }
                if (!Objects.equals(collapsingToolbarLayout.S, newInsets)) {
                    collapsingToolbarLayout.S = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // The system-window insets are consumed here, so child views do not receive them
                // again.
                return insets.impl.consumeSystemWindowInsets();
            }
            default: {
                // Any other kind is a sheet dialog; the earlier edge-to-edge callback is removed
                // first so one insets change adds just one callback.
                SheetDialog sheetDialog = (SheetDialog) target;
                InsetsCallback previousCallback = sheetDialog.edgeToEdgeCallback;
                if (previousCallback != null) {
                    sheetDialog.behavior.callbacks.remove(previousCallback);
                }
                // The new callback captures the current insets and the window before it is
                // registered on the sheet behavior.
                InsetsCallback insetsCallback = new InsetsCallback(sheetDialog.sheetView, insets);
                sheetDialog.edgeToEdgeCallback = insetsCallback;
                insetsCallback.setWindow(sheetDialog.getWindow());
                sheetDialog.behavior.addCallback(sheetDialog.edgeToEdgeCallback);
                // Returned unconsumed, so the insets keep going to children.
                return insets;
            }
        }
    }

    /**
     * Failure and success both count the latch down, so await returns without telling the waiter
     * which outcome occurred.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Recalculation runs only when applying the collapsed typeface reports a change.
     */
    @Override
    public final void onFontLoaded(Typeface typeface) {
        CollapsingTextController textController = (CollapsingTextController) target;
        if (textController.applyCollapsedTypeface(typeface)) {
            textController.recalculate(false);
        }
    }

    /**
     * Counts the same latch as signal and onFailure, so this release is indistinguishable from
     * theirs.
     */
    @Override
    public final void resumeUpload(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Opens the asset through an AssetFetcher built with mode 0.
     */
    @Override
    public final AssetFetcher loadAsset(AssetManager assetManager, String str) {
        return new AssetFetcher(assetManager, str, 0);
    }

    /**
     * Applies the height to each selected item and refreshes its row, persists the batch in one
     * asynchronous Realm transaction, then clears the selection.
     */
    public final void setRowHeight(int height) {
        ArrayList arrayList = new ArrayList();
        // Selection comes from the adapter's LiveData value, so the update affects exactly the
        // items selected at call time.
        for (PendingAction pendingAction : (List<PendingAction>) ((TimelineFragment) target).agendaAdapter.selectedItemsData.getValue()) {
            pendingAction.rowHeight = height;
            TimelineAdapter timelineAdapter = ((TimelineFragment) target).agendaAdapter;
            // The row index comes from pendingItems, so only that row is refreshed instead of the
            // whole list.
            timelineAdapter.notifyItemChanged(timelineAdapter.pendingItems.indexOf(pendingAction));
            arrayList.add(pendingAction);
        }
        // The items are written through the view model's repository Realm off the calling thread,
        // and clearAgendaItems runs right away without waiting for the write.
        TimelineViewModel timelineViewModel = ((TimelineFragment) target).timelineViewModel;
        timelineViewModel.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).rowHeight = height;
        }
        ((Realm) ((ItemSaver) timelineViewModel.calendarRepository).dataSource.realm).executeTransactionAsync(new BatchTransaction(8, arrayList));
        ((TimelineFragment) target).clearAgendaItems();
    }

    /**
     * Same flow as setRowHeight for gravity; a null selection fails fast here through
     * requireNonNull.
     */
    public final void setRowGravity(int gravity) {
        ArrayList arrayList = new ArrayList();
        List list = (List) ((TimelineFragment) target).agendaAdapter.selectedItemsData.getValue();
        Objects.requireNonNull(list);
        for (PendingAction pendingAction : (List<PendingAction>) list) {
            pendingAction.rowGravity = gravity;
            TimelineAdapter timelineAdapter = ((TimelineFragment) target).agendaAdapter;
            timelineAdapter.notifyItemChanged(timelineAdapter.pendingItems.indexOf(pendingAction));
            arrayList.add(pendingAction);
        }
        TimelineViewModel timelineViewModel = ((TimelineFragment) target).timelineViewModel;
        timelineViewModel.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).rowGravity = gravity;
        }
        ((Realm) ((ItemSaver) timelineViewModel.calendarRepository).dataSource.realm).executeTransactionAsync(new BatchTransaction(8, arrayList));
        ((TimelineFragment) target).clearAgendaItems();
    }

    /**
     * Fills buffer from index 0 up to byteCount bytes and returns the count; a short count means
     * the stream ended partway.
     */
    public final int readFully(int byteCount, byte[] buffer) throws IOException {
        int totalRead = 0;
        int lastRead = 0;
        // read may return fewer bytes than asked, so the loop keeps reading into the remaining
        // space.
        while (totalRead < byteCount && (lastRead = ((InputStream) target).read(buffer, totalRead, byteCount - totalRead)) != -1) {
            totalRead += lastRead;
        }
        // End of stream is an error only when nothing was read; with 8 requested and 5 left the
        // call returns 5.
        if (totalRead == 0 && lastRead == -1) {
            throw new EndOfStreamException();
        }
        // byteCount 0 returns 0 without reading.
        return totalRead;
    }

    /**
     * Synchronized so concurrent recycles do not corrupt the queue; data and header are cleared so
     * a pooled reader does not keep the previous GIF.
     */
    public final synchronized void recycle(GifHeaderReader headerReader) {
        headerReader.data = null;
        headerReader.header = null;
        ((Queue) target).offer(headerReader);
    }

    /**
     * Kind 15 keeps no target, kind 19 starts an empty consent map, and every other kind starts an
     * empty deque used as a reader pool.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        if (kind != 15) {
            if (kind != 19) {
                // Initial capacity 0; ArrayDeque grows on demand.
                target = new ArrayDeque<>(0);
                return;
            }
            target = new EnumMap<>(ConsentType.class);
            return;
        }
        target = null;
    }

    /**
     * Used for kinds whose target comes from outside, such as the billing fragment, session
     * tracker or toolbar; no null or type check is done.
     */
    public TypedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6 keeps the descriptor in a ValueHolder that rewindParcelFileDescriptor reads back.
     */
    public TypedWrapper(ParcelFileDescriptor descriptor) {
        kind = 6;
        target = new ValueHolder(2, descriptor);
    }

    /**
     * Links the output back to this wrapper through c, so nested message and group bodies written
     * by schemas route through these methods.
     */
    public TypedWrapper(t5_2 output) {
        kind = 17;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Set after the null check so a null output fails before any link is made.
        output.c = this;
    }

    /**
     * The stream is wrapped and marked at once, so rewindAndGetStream can reset to the start.
     */
    public TypedWrapper(InputStream stream, ArrayPool arrayPool) {
        kind = 5;
        BufferedStream bufferedStream = new BufferedStream(stream, arrayPool);
        target = bufferedStream;
        // 5 MB mark limit
        bufferedStream.mark(5242880);
    }

    /**
     * Kind 3 only holds data set later through target; the argument is ignored.
     */
    public TypedWrapper(Object unused) {
        kind = 3;
    }

    /**
     * Copies the given sources into a new map, so later changes by the caller do not reach this
     * wrapper.
     */
    public TypedWrapper(EnumMap sources) {
        kind = 19;
        EnumMap copy = new EnumMap<>(ConsentType.class);
        target = copy;
        copy.putAll(sources);
    }

    /**
     * Rejects a null source at construction rather than on first use.
     */
    public TypedWrapper(MeasurementSource source) {
        kind = 20;
        Objects.requireNonNull(source);
        this.target = source;
    }

    // Rethrows a checked exception from methods that do not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged;
        // the method never returns, and its return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /** The rewinder's call as app.support.Bridge makes it (kind 6: the file descriptor back at offset 0). */
    public final ParcelFileDescriptor rewindDescriptor() {
        return rewindParcelFileDescriptor();
    }
}

