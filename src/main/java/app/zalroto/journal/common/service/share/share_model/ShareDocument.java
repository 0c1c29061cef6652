/*
 * The base for a shareable document. It holds metadata (user name, summary, share time, type, file
 * name) and two sets of file names, one for images and one for attachments. addAttach fills both
 * sets from a Workspace, and because they are sets, names repeated across several calls are stored
 * once. The Context overloads turn the stored names into File objects and drop any that do not
 * exist on disk. The no-argument getters return the live sets themselves.
 */
package app.zalroto.journal.common.service.share.share_model;

import android.content.Context;

import androidx.datastore.preferences.protobuf.j_2;

import app.zalroto.restore.ModelMapper;
import app.model.Workspace;
import app.storage.FolderManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ShareDocument {
    public static final String PREFIX_FILE = "[ZalroTo]";

    String userName;
    private String summary;
    private Date dtShare;
    private String type;
    private String fileName;

    /**
     * These are HashSets, so the order is unspecified, and the File lists built from them come
     * back in no fixed order.
     */
    protected Set<String> listFileImage = new HashSet<>();
    protected Set<String> listFileAttach = new HashSet<>();

    public void addAttach(Workspace idea){
        this.listFileAttach.addAll((Collection) j_2.i(16, idea.getTertiaryList().stream().map(
                new ModelMapper(27)
        )));

        this.listFileImage.addAll((Collection) j_2.i(17, idea.getSecondaryList().stream().map(
                new ModelMapper(28)
        )));
    }

    public List<File> getListFileAttach(Context context){
        List<File> listFile = new ArrayList<>();

        for(String fileName : this.listFileAttach){
            // Attachments are looked up in the document folder, and names whose file is missing
            // are skipped without any error.
            File file = new File(FolderManager.create(context).getExternalDir(FolderManager.DocumentFolder), fileName);
            if(file.exists()){
                listFile.add(file);
            }
        }
        return listFile;
    }
    public List<File> getListFileImage(Context context){
        List<File> listFile = new ArrayList<>();

        for(String fileName : this.listFileImage){
            // Images are resolved against the media directory, not the document folder used for
            // attachments.
            File file = new File(FolderManager.create(context).getMediaDir(), fileName);
            if(file.exists()){
                listFile.add(file);
            }
        }
        return listFile;
    }

    public Set<String> getListFileImage() {
        // The set itself is returned, so changes a caller makes to it alter this document.
        return this.listFileImage;
    }

    public Set<String> getListFileAttach() {
        return this.listFileAttach;
    }

    public Date getDtShare() {
        return this.dtShare;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getSummary() {
        // A null summary is reported as an empty string. No other getter here replaces null.
        return this.summary == null ? "" : this.summary;
    }

    public String getType() {
        return this.type;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setDtShare(Date dtShare) {
        this.dtShare = dtShare;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
