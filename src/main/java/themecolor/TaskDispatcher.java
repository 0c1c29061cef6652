/*
 * Routes callbacks from several interfaces through one object. Each interface method switches on
 * kind and casts payload, and its argument, to the types that branch expects, so a kind must be
 * paired with a matching payload or a ClassCastException follows. apply sends a gzip JSON POST and
 * turns every outcome into a status-coded k7.c_2, groups cursor rows into a map of sets, or
 * encodes a session event to bytes. b runs store operations, one of them a transactional read of
 * log_event_dropped. d handles a report enqueue result or releases a latch, and accept updates the
 * theme color dialog, the theme page or a time picker.
 */
package themecolor;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;

import databinding.FragmentItemThemeBinding;

import app.callback2.Consumer2;

import f2.i_2;

import fb.h0_2;
import fb.i0_2;

import ha.a0_2;

import j.g_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l7.n_2;

import app.ui.date.DateSelectListener;

import s7.f_2;
import s7.h_2;
import s7.j_2;
import s7.k_2;
import s7.l_2;

import theme.Theme;
import theme.ThemeButton;

import app.theme.ThemePageFragment;

import f6.TimePickerFragment;

// Runs one of several callbacks, chosen by kind, against the payload.
public final class TaskDispatcher implements Consumer2, t7.b_2, j_2, xa.a_2, q8.a_2, j7.d_2 {
    /**
     * Selects the branch in whichever interface method is called; each method runs its default
     * branch for any kind it does not list, e.g. kind 0 passed to b runs the default store loop
     * and casts payload to r7.l_2.
     */
    public final int kind;
    /**
     * Context object cast to a different type in each branch; it is never reassigned.
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void a(xa.c_2 task) {
        // Kind 12 is the only kind with a branch of its own here.
        switch (kind) {
            case 12:
                {
                    // Kind 12 stores the component produced by the task into proxy.b; the debug
                    // message is written only when the tag is loggable at Log.DEBUG (3).
                    ea.b_2 proxy = (ea.b_2) payload;
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                    }
                    ea.a_2 component = (ea.a_2) task.get();
                    proxy.b.set(component);
                    return;
                }
            default:
                androidx.datastore.preferences.protobuf.j_2.x(task.get());
                throw null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Any throwable a branch throws, checked or not, leaves through sneakyThrow unchanged, so
        // callers of apply see the original exception type.
        try {
            Object obj2 = payload;
            switch (kind) {
                case 3:
                    {
                        // Kind 3 posts request.b as gzip-compressed JSON to request.a and maps
                        // every outcome to a k7.c_2: redirects carry the Location URL, 200 carries
                        // the long parsed from the body, other codes carry only the code, and send
                        // failures become 400 or 500.
                        k7.d_2 backend = (k7.d_2) obj2;
                        k7.b_2 request = (k7.b_2) obj;
                        URL url = request.a;
                        String tag = g8.a_2.B("CctTransportBackend");
                        if (Log.isLoggable(tag, 4)) {
                            Log.i(tag, String.format("Making request to: %s", url));
                        }
                        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                        // Connect timeout is fixed at 30 seconds while the read timeout comes from
                        // backend.g; redirects are not followed automatically so the 3xx branch
                        // below can return them to the caller.
                        httpURLConnection.setConnectTimeout(30000);
                        httpURLConnection.setReadTimeout(backend.g);
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        // The API key header is sent only when request.c is non-null.
                        if (apiKey != null) {
                            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // The labelled blocks act as error exits: break openFailed ends at the 500
                        // return, break encodeFailed at the 400 return, and break writeFailed
                        // first closes outputStream and rethrows streamError so it is sorted into
                        // one of those two.
                        IOException connectError;
                        openFailed: {
                            Exception encodeError;
                            encodeFailed: {
                                OutputStream outputStream;
                                Throwable streamError;
                                writeFailed: {
                                    OutputStream gzipOutputStream;
                                    try {
                                        outputStream = httpURLConnection.getOutputStream();
                                        try {
                                            gzipOutputStream = new GZIPOutputStream(outputStream);
                                        } catch (Throwable ex) {
                                            streamError = ex;
                                            break writeFailed;
                                        }
                                    } catch (ConnectException | UnknownHostException ex) {
                                        connectError = ex;
                                        break openFailed;
                                    } catch (ra.b_2 | IOException ex) {
                                        encodeError = ex;
                                        break encodeFailed;
                                    }
                                    try {
                                        // backend.a writes request.b through the gzip stream; if
                                        // it throws, the gzip stream is closed, any close failure
                                        // is added as suppressed, and the writer's exception
                                        // becomes streamError.
                                        backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                                    } catch (Throwable ex) {
                                        try {
                                            gzipOutputStream.close();
                                        } catch (Throwable closeError) {
                                            try {
                                                ex.addSuppressed(closeError);
                                            } catch (Throwable suppressError) {
                                                streamError = suppressError;
                                                break writeFailed;
                                            }
                                        }
                                        try {
                                            throw ex;
                                        } catch (Throwable rethrown) {
                                            streamError = rethrown;
                                            break writeFailed;
                                        }
                                    }
                                    // Closing the gzip stream writes its trailer, so this must
                                    // happen before outputStream is closed and before the response
                                    // code is read.
                                    try {
                                        gzipOutputStream.close();
                                    } catch (Throwable ex) {
                                        streamError = ex;
                                        break writeFailed;
                                    }
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (ConnectException | UnknownHostException ex) {
                                            connectError = ex;
                                            break openFailed;
                                        } catch (ra.b_2 | IOException ex) {
                                            encodeError = ex;
                                            break encodeFailed;
                                        }
                                    }
                                    // getResponseCode sends the request if it has not gone yet and
                                    // blocks until the status line arrives.
                                    int responseCode = httpURLConnection.getResponseCode();
                                    Integer code = responseCode;
                                    String statusTag = g8.a_2.B("CctTransportBackend");
                                    if (Log.isLoggable(statusTag, 4)) {
                                        Log.i(statusTag, String.format("Status Code: %d", code));
                                    }
                                    g8.a_2.t("CctTransportBackend", "Content-Type: %s",
                                            httpURLConnection.getHeaderField("Content-Type"));
                                    g8.a_2.t("CctTransportBackend", "Content-Encoding: %s",
                                            httpURLConnection.getHeaderField("Content-Encoding"));
                                    // Only 301, 302 and 307 are treated as redirects; e.g. 308
                                    // falls into the non-200 case and returns code 308 with no
                                    // URL.
                                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                                        if (responseCode != 200) {
                                            return new k7.c_2(responseCode, null, 0L);
                                        }
                                        k7.c_2 response;
                                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                                            InputStream via;
                                            // The body is unzipped only when the server labels it
                                            // gzip; otherwise it is read as is.
                                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                                via = new GZIPInputStream(inputStream);
                                            } else {
                                                via = inputStream;
                                            }
                                            try {
                                                // Field a of what n_2.a parses becomes the third
                                                // k7.c_2 argument; if parsing fails the stream is
                                                // closed, close errors are added as suppressed, and
                                                // the failure leaves apply.
                                                long waitMillis = n_2.a(new BufferedReader(new InputStreamReader(via))).a;
                                                response = new k7.c_2(responseCode, null, waitMillis);
                                            } catch (Throwable ex) {
                                                if (via != null) {
                                                    try {
                                                        via.close();
                                                    } catch (Throwable closeError) {
                                                        ex.addSuppressed(closeError);
                                                    }
                                                }
                                                throw ex;
                                            }
                                            if (via != null) {
                                                via.close();
                                            }
                                        }
                                        return response;
                                    }
                                    // If Location is absent or malformed, new URL throws and the
                                    // exception leaves apply instead of being mapped to a status
                                    // code.
                                    String headerField = httpURLConnection.getHeaderField("Location");
                                    return new k7.c_2(responseCode, new URL(headerField), 0L);
                                }
                                // Reached only through break writeFailed: outputStream is closed
                                // with its close error added as suppressed, then streamError is
                                // rethrown so the catches below sort it; any other throwable type
                                // escapes apply.
                                try {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (Throwable ex) {
                                            streamError.addSuppressed(ex);
                                        }
                                    }
                                    throw streamError;
                                } catch (ConnectException | UnknownHostException ex) {
                                    connectError = ex;
                                    break openFailed;
                                } catch (ra.b_2 | IOException ex) {
                                    encodeError = ex;
                                }
                            }
                            // Encoding and I/O failures come back as a 400 result rather than an
                            // exception.
                            g8.a_2.w("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                            return new k7.c_2(400, null, 0L);
                        }
                        // Connection and host lookup failures come back as a 500 result.
                        g8.a_2.w("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new k7.c_2(500, null, 0L);
                    }
                case 10:
                    {
                        // Kind 10 groups cursor rows into the payload map: column 0 is the key,
                        // and each row adds a k_2 built from columns 1 and 2 to that key's set,
                        // creating the set the first time the key appears; e.g. rows (7,a,b) and
                        // (7,c,d) fill one set under key 7.
                        Map map = (Map) obj2;
                        Cursor cursor = (Cursor) obj;
                        j7.b_2 unused = l_2.x;
                        // Reads from the cursor's current position to its end; the cursor is not
                        // closed here.
                        while (cursor.moveToNext()) {
                            long key = cursor.getLong(0);
                            Set set = (Set) map.get(key);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(key, set);
                            }
                            set.add(new k_2(
                                    cursor.getString(1),
                                    cursor.getString(2)));
                        }
                        // The result lives only in the mutated map.
                        return null;
                    }
                default:
                    {
                        // Other kinds encode the session event to a string with i0_2.b.a, log it
                        // at debug level and return its bytes in the charset zc.a_2.a.
                        h0_2 sessionEvent = (h0_2) obj;
                        String encoded = i0_2.b.a(sessionEvent);
                        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                        byte[] bytes = encoded.getBytes(zc.a_2.a);
                        return bytes;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object b() {
        Object obj = payload;
        switch (kind) {
            case 4:
                {
                    // Kind 4 computes a threshold as store.t.a() minus store.v.d, runs f_2 with it
                    // through store.d and returns the resulting Integer, unboxed and then reboxed
                    // as the Object result.
                    l_2 store = (l_2) (s7.d_2) obj;
                    long threshold = ((u7.c_2) store.t).a() - store.v.d;
                    return ((Integer) store.d(new f_2(store, threshold))).intValue();
                }
            case 5:
                {
                    l_2 store = (l_2) ((r7.j_2) obj).i;
                    // Kind 5 runs h_2 with argument 0 through store.d and returns null whatever
                    // that call produced.
                    store.d(new h_2(store, 0));
                    return null;
                }
            case 6:
                {
                    // Kind 6 reads every row of log_event_dropped inside one transaction and has
                    // l_2.v turn the cursor into a p7.a_2 through an i_2 callback that is given
                    // the store, a fresh map and a builder.
                    l_2 store = (l_2) (s7.c_2) obj;
                    int unusedDefault = p7.a_2.e;
                    g_2 builder = new g_2(15);
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.a();
                    database.beginTransaction();
                    p7.a_2 metrics;
                    try {
                        metrics = (p7.a_2) l_2.v(
                                database.rawQuery(
                                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                        new String[0]),
                                new i_2(
                                        store,
                                        map,
                                        builder,
                                        8)
                        );
                        // The transaction is marked successful only after l_2.v returns; if l_2.v
                        // throws, endTransaction in the finally block ends it unmarked and the
                        // exception propagates.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return metrics;
                }
            default:
                {
                    // Other kinds fetch an iterable of m7.i_2 from store.d(new ca.h_2(23)) and
                    // pass each one, with 1 and false, to task.c.a in iteration order.
                    r7.l_2 task = (r7.l_2) obj;
                    l_2 store = (l_2) task.b;
                    for (m7.i_2 context : (Iterable<m7.i_2>) store.d(new ca.h_2(23))) {
                        ((r7.d_2) task.c).a(context, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public final Object d(q8.i_2 result) {
        switch (kind) {
            case 14:
                {
                    // Kind 14 returns true only when result.d() holds; in that case the report
                    // file is deleted, and a failed delete is logged but still returns true.
                    boolean enqueued;
                    if (result.d()) {
                        ha.a_2 report = (ha.a_2) result.c();
                        ea.c_2 logger = ea.c_2.a;
                        logger.c("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                        File file = report.c;
                        if (file.delete()) {
                            logger.c("Deleted report file: " + file.getPath());
                        } else {
                            logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        // Otherwise the failure from result.b() is logged with the warning, false
                        // is returned and the report file stays in place.
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                result.b());
                        enqueued = false;
                    }
                    return enqueued;
                }
            default:
                {
                    // Other kinds count the payload latch down once, which releases threads
                    // waiting in await when the count reaches zero.
                    CountDownLatch countDownLatch = (CountDownLatch) payload;
                    ExecutorService executorService = a0_2.a;
                    countDownLatch.countDown();
                    return null;
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        Object obj2 = payload;
        switch (kind) {
            case 0:
                {
                    // Kind 0 sets the dialog's selectedIndex to the adapter's selectedColor plus
                    // one, so the initial selectedColor of -1 gives 0 and a null selectedColor
                    // throws on unboxing.
                    ThemeColorDialogFragment fragment = (ThemeColorDialogFragment) obj2;
                    Integer clicked = (Integer) obj;
                    fragment.selectedIndex = fragment.adapter.selectedColor.intValue() + 1;
                    return;
                }
            case 1:
                {
                    ThemePageFragment page = (ThemePageFragment) obj2;
                    ThemeButton themeButton = (ThemeButton) obj;
                    Theme theme = page.theme;
                    // Kind 1 first makes the chosen button the theme default, then redraws the
                    // calendar with the button's fill and text colors and the theme accent, and
                    // tints both image buttons with the accent.
                    theme.defaultButton = themeButton;
                    ThemeMonthCalendarView calendarView = ((FragmentItemThemeBinding) page.binding).calendarView;
                    int fillColor = themeButton.fillColor;
                    int textColor = themeButton.textColor;
                    calendarView.applyDisplaySettings(fillColor, theme.accentColor, textColor);
                    calendarView.adapter.d();
                    ((FragmentItemThemeBinding) page.binding).ibImagePicker.setColorFilter(page.theme.accentColor);
                    ((FragmentItemThemeBinding) page.binding).ibTheme.setColorFilter(page.theme.accentColor);
                    return;
                }
            default:
                {
                    // Other kinds treat the payload as a time picker: the chosen time is stored,
                    // the listener is called only when both it and the time are non-null, and the
                    // dialog is dismissed in every case.
                    TimePickerFragment timePickerDialog = (TimePickerFragment) obj2;
                    LocalTime time = (LocalTime) obj;
                    timePickerDialog.time = time;
                    DateSelectListener dateSelectListener = timePickerDialog.listener;
                    if (dateSelectListener != null && time != null) {
                        dateSelectListener.onSelected(time);
                    }
                    timePickerDialog.dismiss();
                    return;
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through; T is inferred as
        // RuntimeException at the call site, which lets checked exceptions leave without a throws
        // clause, and the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
