package app.zip;

import h.ProtobufAttributeBuilder;

import java.util.List;

import timeline.TimelineAdapter;

import model.ZipParameters;

/**
 * Holds files to add to a zip and their parameters.
 */
public final class AddFilesToZipTask extends TimelineAdapter {
    /**
     * ZipFileTask in mode 0 reads these files and params; it rejects null params before adding
     * anything.
     */
    public final List files;
    public final ZipParameters params;

    public AddFilesToZipTask(List files, ZipParameters zipParameters, ProtobufAttributeBuilder protoAttrBuilder) {
        super(protoAttrBuilder);
        this.files = files;
        this.params = zipParameters;
    }
}
