package crash;

import java.util.List;

/** Value type of the crash-report builder role merged into MultiLayoutBinding (written for this project; no reporting). */
public class StackTrace {
    public final String type;
    public final String reason;
    public final List frames;
    public final Cause causedBy;
    public final Integer overflowCount;

    public StackTrace(String type, String reason, List frames, Cause causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
