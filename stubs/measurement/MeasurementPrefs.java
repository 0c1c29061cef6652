// Stand-in for the Firebase Analytics session preferences, written for this project (Firebase is not served).
package measurement;

/** Session values of the measurement code, kept in memory. */
public final class MeasurementPrefs {
    /** Inactivity after which a session counts as expired: 30 minutes. */
    public long sessionTimeoutMillis = 30L * 60L * 1000L;
    public final BooleanPref sessionTimedOut = new BooleanPref();
    public final LongPref lastSessionTime = new LongPref();
    public final LongPref sessionId = new LongPref();
    public final StringPref firstOpenReferrer = new StringPref();

    /** A session expires once more than sessionTimeoutMillis passed since the last session time. */
    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastSessionTime.get() > sessionTimeoutMillis;
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        private String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }
}
