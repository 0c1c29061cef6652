package app.zip;

import net.lingala.zip4j.model.Zip4jConfig;

import net.lingala.zip4j.tasks.AbstractZipTaskParameters;

/**
 * Holds the name of an archive entry.
 */
public final class RemoveFileTask extends AbstractZipTaskParameters {
    public final String entryName;

    /**
     * protoAttrBuilder is passed to TimelineAdapter; only entryName is stored here.
     */
    public RemoveFileTask(String entryName, Zip4jConfig protoAttrBuilder) {
        super(protoAttrBuilder);
        this.entryName = entryName;
    }
}
