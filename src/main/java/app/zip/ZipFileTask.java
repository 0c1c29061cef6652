/*
 * Adds files to a zip, with each overridden method branching on mode. Mode 0 expects an
 * AddFilesToZipTask; every other mode expects an AddFileToZipTask. A task of the wrong kind fails
 * the cast. computeTotalSize builds the same file list that addEntries later passes to
 * addFilesToZip, so the size it measures matches what is written. Mode 0 checks the compression,
 * encryption and password settings first. Other modes list the files under one file and set
 * params.rootPath before adding.
 */
package app.zip;

import h.ProtobufAttributeBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import timeline.TimelineAdapter;

import exceptions.ZipException;

import fileutils.FileLister;

import net.lingala.zip4j.headers.HeaderWriter;

import net.lingala.zip4j.model.ZipModel;
import model.ZipParameters;

import net.lingala.zip4j.progress.ProgressMonitor;

/**
 * Adds either a list of files (mode 0) or a file with its contents (other modes) to a zip.
 */
public final class ZipFileTask extends AbstractZipTask {

    public final int mode;

    public ZipFileTask(ZipModel zipModel, char[] charArray, ProgressMonitor progressMonitor, HeaderWriter fileHeaderUpdater, int mode) {
        super(zipModel, charArray, progressMonitor, fileHeaderUpdater);
        this.mode = mode;
    }

    @Override
    public final int getTaskType() {
        // The task type is 2 whatever the mode.
        return 2;
    }

    @Override
    public final long computeTotalSize(TimelineAdapter task) throws ZipException {

        ZipParameters params;
        boolean includeHidden;
        boolean includeSubdirs;

        switch (mode) {
            case 0:

                AddFilesToZipTask filesTask = (AddFilesToZipTask) task;
                params = filesTask.params;
                return calculateTotalWork(filesTask.files, params);

            default:

                AddFileToZipTask fileTask = (AddFileToZipTask) task;
                params = fileTask.params;
                includeHidden = params.includeHidden;
                includeSubdirs = params.includeSubdirs;
                // The listing follows the hidden-file and subdirectory flags. includeRoot then
                // appends the file itself, so its own size is counted, as in addEntries.
                ArrayList fileList = FileLister.listFiles(fileTask.file, includeHidden, includeSubdirs);
                if (params.includeRoot) {
                    fileList.add(fileTask.file);
                }
                return calculateTotalWork(fileList, params);
        }
    }

    @Override
    public final void addEntries(Object obj, ProgressMonitor execution) throws IOException {

        ProgressMonitor currentExecution;

        ZipParameters params;

        switch (mode) {
            case 0:

                AddFilesToZipTask addFilesTask = (AddFilesToZipTask) obj;
                params = addFilesTask.params;
                // Mode 0 rejects missing parameters before reading any of their settings.
                if (params == null) {
                    throw new ZipException("cannot validate zip parameters");
                }
                int compressionMethod = params.compressionMethod;
                // Only compression methods 1 and 2 are accepted; any other value throws
                // "unsupported compression type".
                if (compressionMethod == 1 || compressionMethod == 2) {
                    if (!params.encryptFiles) {
                        // Without encryption the method is forced to 1. With encryption a method
                        // of 1 is rejected, so 1 serves here as the no-encryption value.
                        params.encryptionMethod = 1;
                    } else {
                        int encryptionMethod = params.encryptionMethod;
                        if (encryptionMethod == 1) {
                            throw new ZipException("Encryption method has to be set, when encrypt files flag is set");
                        }
                        char[] chars = this.password;

                        // The password is checked only when encrypting: it must be non-null and
                        // hold at least one character.
                        if (chars != null && chars.length > 0) {
                            // A password is present.
                        } else {
                            throw new ZipException("input password is empty or null");
                        }
                    }

                    currentExecution = execution;
                    addFilesToZip((ProtobufAttributeBuilder) addFilesTask.attributeBuilder, addFilesTask.files, params, currentExecution);
                    return;
                } else {
                    throw new ZipException("unsupported compression type");
                }

            default:

                AddFileToZipTask addFileTask = (AddFileToZipTask) obj;
                File file = addFileTask.file;
                params = addFileTask.params;
                ArrayList fileList = FileLister.listFiles(file, params.includeHidden, params.includeSubdirs);
                boolean includeRoot = params.includeRoot;
                if (includeRoot) {
                    fileList.add(addFileTask.file);
                }
                File rootFile = addFileTask.file;
                // For /data/photos with includeRoot set, rootPath becomes the canonical /data.
                // Without includeRoot, or when the file has no parent, rootPath is the file's own
                // canonical path.
                File rootDir = includeRoot && rootFile.getCanonicalFile().getParentFile() != null ?
                        rootFile.getCanonicalFile().getParentFile() : rootFile;
                params.rootPath = rootDir.getCanonicalPath();

                // addFilesToZip receives the builder that the task passed to TimelineAdapter, cast
                // back to ProtobufAttributeBuilder.
                ProtobufAttributeBuilder attributeBuilder = (ProtobufAttributeBuilder) addFileTask.attributeBuilder;

                addFilesToZip(attributeBuilder, fileList, params, execution);
                return;
        }
    }
}
