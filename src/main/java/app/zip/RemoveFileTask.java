package app.zip;

import h.ProtobufAttributeBuilder;

import timeline.TimelineAdapter;

/**
 * Holds the name of an archive entry.
 */
public final class RemoveFileTask extends TimelineAdapter {
    public final String entryName;

    /**
     * The attribute builder goes straight to TimelineAdapter; this class adds only the entry name
     * and no behaviour.
     */
    public RemoveFileTask(String entryName, ProtobufAttributeBuilder protoAttrBuilder) {
        super(protoAttrBuilder);
        this.entryName = entryName;
    }
}
