/*
 * Gathers static conversions that the rest of the app calls under several names. Date and
 * LocalDateTime convert through the device's current default zone, so results depend on that zone
 * at call time. Kotlin Function1 values are adapted to androidx LiveData transformations. Class
 * names for ViewModel keys come from canonical names. Dates, sizes and numbers are turned into
 * text. The billing log-event builders return null whatever their arguments. Most overloads only
 * forward to one core method, so changing that method changes every alias.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.model.Session;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The app's merged static helpers: date conversions in the system zone, LiveData transformations,
 * class names for ViewModel keys, size/number/date texts, and the billing log-event builders.
 */
public class DateUtils {
    protected DateUtils() {
    }

    // ---- dates (system zone) ----
    public static Date toDate(LocalDateTime dateTime) {
        // A null input gives null. A wall-clock time that falls in a daylight-saving gap is moved
        // later by the length of the gap by atZone, so this path does not always reverse exactly.
        return dateTime == null ? null : Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date toDate(LocalDate date) {
        // Uses midnight at the start of that date in the system zone.
        return date == null ? null : toDate(date.atStartOfDay());
    }

    public static Date toDateValue(LocalDateTime dateTime) {
        return toDate(dateTime);
    }

    public static Date localDateTimeToDate(LocalDateTime dateTime) {
        return toDate(dateTime);
    }

    public static LocalDateTime toLocalDateTime(Date date) {
        // Reverses toDate with the same zone. A time inside a gap or overlap may not come back
        // unchanged.
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    public static LocalDateTime toDateTime(Date date) {
        return toLocalDateTime(date);
    }

    public static LocalDateTime toTimestamp(Date date) {
        return toLocalDateTime(date);
    }

    public static LocalDateTime parse(Date date) {
        return toLocalDateTime(date);
    }

    public static LocalDate toLocalDate(Date date) {
        // The null check is needed because toLocalDateTime returns null, and calling toLocalDate
        // on that would throw.
        return date == null ? null : toLocalDateTime(date).toLocalDate();
    }

    public static ZonedDateTime toZonedDateTime(Date date) {
        return date == null ? null : ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    /** Kotlin's not-null check on a value the code reads. */
    public static void check(Object value) {
        // Throws NullPointerException on null and otherwise does nothing.
        Objects.requireNonNull(value);
    }

    // ---- reminder sessions: a Session whose expiry is the reminder time ----
    public static Session toSession(LocalDateTime dateTime) {
        Session session = new Session();
        // A random UUID gives every session a distinct token, even when two share the same time.
        session.token = UUID.randomUUID().toString();
        // A null dateTime leaves expiry null.
        session.expiry = toDate(dateTime);
        return session;
    }

    public static Session createSession(LocalDateTime dateTime) {
        return toSession(dateTime);
    }

    public static Session fromDateTime(LocalDateTime dateTime) {
        return toSession(dateTime);
    }

    // ---- LiveData ----
    public static LiveData map(LiveData source, Function1 function) {
        // The result emits function(value) each time the source changes while it is observed.
        return Transformations.map(source, function::invoke);
    }

    public static LiveData switchMap(LiveData source, Function1 function) {
        // Each new source value swaps in the LiveData that the function returns, and the previous
        // one stops feeding the result.
        return Transformations.switchMap(source, value -> (LiveData) function.invoke(value));
    }

    // ---- class names (ViewModelProvider default keys) ----
    public static String qualifiedName(Class cls) {
        // getCanonicalName is null for local and anonymous classes, so such a key would be null.
        return cls.getCanonicalName();
    }

    public static String qualifiedName(KClass cls) {
        return JvmClassMappingKt.getJavaClass(cls).getCanonicalName();
    }

    public static String getQualifiedName(Class cls) {
        return qualifiedName(cls);
    }

    public static String getQualifiedName(KClass cls) {
        return qualifiedName(cls);
    }

    public static String canonicalName(Class cls) {
        return qualifiedName(cls);
    }

    public static String canonicalName(KClass cls) {
        return qualifiedName(cls);
    }

    public static String getCanonicalName(Class cls) {
        return qualifiedName(cls);
    }

    public static String getCanonicalName(KClass cls) {
        return qualifiedName(cls);
    }

    // ---- texts ----
    public static String formatDate(LocalDateTime dateTime) {
        // Uses the English locale so digits and fields stay fixed whatever the device language:
        // two-digit day and month, four-digit year, 24-hour clock. Null gives an empty string.
        return dateTime == null ? "" : dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.ENGLISH));
    }

    public static String formatDate(Date date) {
        return formatDate(toLocalDateTime(date));
    }

    public static String format(LocalDateTime dateTime) {
        return formatDate(dateTime);
    }

    /** Byte count as text with the unit that keeps it short: 512 B, 1.5 KB, 2.0 MB. */
    public static String formatSize(long bytes) {
        // Below 1024 the count is printed exactly, e.g. 1023 gives "1023 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        // Starts at -1 because bytes is at least 1024 here, so the loop runs at least once and the
        // index ends at 0 or more.
        int unit = -1;
        // Stops at TB, so 2^51 bytes goes 2^41, 2^31, 2^21, 2048 and prints "2048.0 TB". For 1536
        // there is one pass, giving 1.5 at index 0, so "1.5 KB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, "%.1f %s", value, units[unit]);
    }

    public static String formatNumber(Long number) {
        // Null prints as "0".
        return String.valueOf(number == null ? 0L : number);
    }

    // ---- billing log events: the Play Billing telemetry stand-in keeps no events ----
    public static <T> T createLogEvent(int reason, int operation, Object result) {
        // The caller's type argument decides T, and null fits any reference type.
        return null;
    }

    public static <T> T createEvent(int reason, int operation, Object result) {
        return null;
    }

    public static <T> T billingEvent(int reason, int operation, Object result) {
        return null;
    }

    public static <T> T createLogEntry(int reason, int operation, Object result) {
        return null;
    }

    public static String qualifiedName(reflect.KClassRef cls) {
        return cls.getQualifiedName();
    }

    public static String getQualifiedName(reflect.KClassRef cls) {
        return qualifiedName(cls);
    }
}
