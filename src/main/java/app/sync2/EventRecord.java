/*
 * Holds an event's origin, name and timestamp plus a sampled flag and a duration. The short
 * constructor sets sampled to false and duration to 0. The only mutable field, enabled, always
 * starts false.
 */
package app.sync2;

public final class EventRecord {
    public final String origin;
    public final long timestamp;
    public boolean enabled;
    public final String name;
    public final boolean sampled;
    public final long duration;

    public EventRecord(long timestamp, String origin, String name) {
        this(origin, name, timestamp, false, 0L);
    }

    public EventRecord(String origin, String name, long timestamp, boolean sampled, long duration) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.enabled = false;
        this.sampled = sampled;
        this.duration = duration;
    }
}
