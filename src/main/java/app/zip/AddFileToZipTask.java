package app.zip;

import h.ProtobufAttributeBuilder;

import java.io.File;

import timeline.TimelineAdapter;

import model.ZipParameters;

/**
 * Holds a file to add to a zip and its parameters.
 */
public final class AddFileToZipTask extends TimelineAdapter {
    /**
     * ZipFileTask in any non-zero mode lists this file's contents and adds the file itself when
     * params.includeRoot is set.
     */
    public final File file;
    public final ZipParameters params;

    public AddFileToZipTask(File file, ZipParameters zipParameters, ProtobufAttributeBuilder protoAttrBuilder) {
        super(protoAttrBuilder);
        this.file = file;
        this.params = zipParameters;
    }
}
