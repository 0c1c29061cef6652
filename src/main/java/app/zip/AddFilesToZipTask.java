package app.zip;

import net.lingala.zip4j.model.Zip4jConfig;

import java.util.List;

import net.lingala.zip4j.tasks.AbstractZipTaskParameters;

import net.lingala.zip4j.model.ZipParameters;

/**
 * Holds files to add to a zip and their parameters.
 */
public final class AddFilesToZipTask extends AbstractZipTaskParameters {
    /**
     * ZipFileTask in mode 0 reads these files and params; it rejects null params before adding
     * anything.
     */
    public final List files;
    public final ZipParameters params;

    public AddFilesToZipTask(List files, ZipParameters zipParameters, Zip4jConfig protoAttrBuilder) {
        super(protoAttrBuilder);
        this.files = files;
        this.params = zipParameters;
    }
}
