package app.zip;

import net.lingala.zip4j.model.Zip4jConfig;

import java.io.File;

import net.lingala.zip4j.tasks.AbstractZipTaskParameters;

import net.lingala.zip4j.model.ZipParameters;

/**
 * Holds a file to add to a zip and its parameters.
 */
public final class AddFileToZipTask extends AbstractZipTaskParameters {
    /**
     * ZipFileTask in any non-zero mode lists this file's contents and adds the file itself when
     * params.includeRoot is set.
     */
    public final File file;
    public final ZipParameters params;

    public AddFileToZipTask(File file, ZipParameters zipParameters, Zip4jConfig protoAttrBuilder) {
        super(protoAttrBuilder);
        this.file = file;
        this.params = zipParameters;
    }
}
