// Stand-in written for this project: zip4j's package-private AbstractAddFileToZipTask (with AsyncZipTask's
// execute) under the first commit's name in app/zip: a task computes its total work, then adds its files to
// the zip through zip4j's public ZipFile.
package app.zip;

import java.io.File;
import java.io.IOException;
import java.util.List;

import exceptions.ZipException;
import h.ProtobufAttributeBuilder;
import net.lingala.zip4j.headers.HeaderWriter;
import net.lingala.zip4j.model.ZipModel;
import model.ZipParameters;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.progress.ProgressMonitor;
import timeline.TimelineAdapter;

public abstract class AbstractZipTask {
    public final ZipModel zipModel;
    public final char[] password;
    public final ProgressMonitor progressMonitor;
    public final HeaderWriter headerWriter;

    protected AbstractZipTask(ZipModel zipModel, char[] password, ProgressMonitor progressMonitor, HeaderWriter headerWriter) {
        this.zipModel = zipModel;
        this.password = password;
        this.progressMonitor = progressMonitor;
        this.headerWriter = headerWriter;
    }

    public abstract int getTaskType();

    public abstract long computeTotalSize(TimelineAdapter task) throws ZipException;

    public abstract void addEntries(Object task, ProgressMonitor execution) throws IOException;

    /** Runs the task on this thread: total work first, then the files are added. */
    public void execute(TimelineAdapter task) throws IOException {
        progressMonitor.setTotalWork(computeTotalSize(task));
        addEntries(task, new ProgressMonitor());
        progressMonitor.endProgressMonitor();
    }

    /** The bytes to compress (AES encryption reads every file twice). */
    public long calculateTotalWork(List files, ZipParameters params) {
        long total = 0;
        for (Object o : files) {
            File file = (File) o;
            if (file.exists()) {
                total += params.encryptFiles && params.encryptionMethod == 4 ? file.length() * 2 : file.length();
            }
        }
        return total;
    }

    /** Adds the files to the zip of zipModel with the given parameters. */
    public void addFilesToZip(ProtobufAttributeBuilder config, List files, ZipParameters params, ProgressMonitor execution) throws IOException {
        try (ZipFile zipFile = new ZipFile(zipModel.getZipFile(), password)) {
            if (config != null && config.getCharset() != null) {
                zipFile.setCharset(config.getCharset());
            }
            zipFile.addFiles((List<File>) files, params.toZip4j());
        }
    }
}
