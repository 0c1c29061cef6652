// Stand-in written for this project: zip4j's ZipParameters under the first commit's name and field names
// (app/zip cluster; enums as R8 unboxed them: value = ordinal + 1). toZip4j() gives the real parameters.
package model;

import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ZipParameters {
    /** 1 STORE, 2 DEFLATE. */
    public int compressionMethod = 2;
    public boolean encryptFiles;
    /** 1 NONE, 2 ZIP_STANDARD, 3 ZIP_STANDARD_VARIANT_STRONG, 4 AES. */
    public int encryptionMethod = 1;
    public boolean includeHidden = true;
    public boolean includeSubdirs = true;
    public boolean includeRoot = true;
    /** The folder the entry names are made relative to. */
    public String rootPath;

    public net.lingala.zip4j.model.ZipParameters toZip4j() {
        net.lingala.zip4j.model.ZipParameters parameters = new net.lingala.zip4j.model.ZipParameters();
        parameters.setCompressionMethod(CompressionMethod.values()[compressionMethod - 1]);
        parameters.setEncryptFiles(encryptFiles);
        parameters.setEncryptionMethod(EncryptionMethod.values()[encryptionMethod - 1]);
        parameters.setReadHiddenFiles(includeHidden);
        parameters.setReadHiddenFolders(includeHidden);
        parameters.setIncludeRootFolder(includeRoot);
        if (rootPath != null) {
            parameters.setDefaultFolderPath(rootPath);
        }
        return parameters;
    }
}
