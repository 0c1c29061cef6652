package scopes;

import java.util.HashMap;
import java.util.Map;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public class AttachmentBinding {
    public final Map attachedKeys = new HashMap();
    public final Map values = new HashMap();

    public AttachmentBinding create() {
        AttachmentBinding copy = new AttachmentBinding();
        copy.values.putAll(values);
        copy.attachedKeys.putAll(attachedKeys);
        return copy;
    }

    public void attach(String key, Object value) {
        values.put(key, value);
    }
}
