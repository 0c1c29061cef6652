// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm.log;

/** Writes warnings and errors to System.err; trace, debug and info are dropped. */
public final class RealmLog {
    private RealmLog() {
    }

    public static void trace(String message, Object... args) {
    }

    public static void trace(Throwable throwable, String message, Object... args) {
    }

    public static void debug(String message, Object... args) {
    }

    public static void debug(Throwable throwable, String message, Object... args) {
    }

    public static void info(String message, Object... args) {
    }

    public static void info(Throwable throwable, String message, Object... args) {
    }

    public static void warn(String message, Object... args) {
        print("W", null, message, args);
    }

    public static void warn(Throwable throwable, String message, Object... args) {
        print("W", throwable, message, args);
    }

    public static void warn(Throwable throwable) {
        print("W", throwable, null);
    }

    public static void error(String message, Object... args) {
        print("E", null, message, args);
    }

    public static void error(Throwable throwable, String message, Object... args) {
        print("E", throwable, message, args);
    }

    public static void error(Throwable throwable) {
        print("E", throwable, null);
    }

    public static void fatal(String message, Object... args) {
        print("F", null, message, args);
    }

    public static void fatal(Throwable throwable, String message, Object... args) {
        print("F", throwable, message, args);
    }

    /**
     * This stub prints to System.err with a one-letter level prefix and has no way to register
     * loggers, unlike Realm, which passes messages to its registered loggers.
     */
    private static void print(String level, Throwable throwable, String message, Object... args) {
        String text = message == null ? "" : (args == null || args.length == 0 ? message : String.format(message, args));
        System.err.println(level + "/REALM: " + text);
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
