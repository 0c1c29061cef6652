// Stand-in for the Firebase Analytics event logger, written for this project (Firebase is not served).
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Records the events and user properties logged to it, in memory; nothing is sent anywhere. */
public final class EventLogger {
    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();

    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkName, long timeMillis) {
        events.add(new Event(origin, name, params, timeMillis));
    }

    public void logEventAt(long timeMillis, Bundle params, String origin, String name) {
        logEvent(origin, name, params, true, true, timeMillis);
    }

    public void setUserProperty(String origin, String name, Object value, long timeMillis) {
        userProperties.put(name, value);
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timeMillis;

        public Event(String origin, String name, Bundle params, long timeMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timeMillis = timeMillis;
        }
    }
}
