// Stand-in written for this project: Firebase Sessions' SessionEvent (not served) under the first commit's
// obfuscated name: the event type and its session data.
package fb;

public final class h0_2 {
    public final Object eventType;
    public final Object sessionData;

    public h0_2(Object eventType, Object sessionData) {
        this.eventType = eventType;
        this.sessionData = sessionData;
    }
}
