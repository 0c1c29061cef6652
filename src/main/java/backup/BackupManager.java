package backup;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's backup state, shared by the backup services and the backup dialogs: the file name of
 * the database or attachment backup being written (null when none runs). The dialogs reload their
 * file lists when it changes.
 */
public final class BackupManager {
    public final MutableLiveData<String> databaseBackupName = new MutableLiveData<>();
    public final MutableLiveData<String> attachmentBackupName = new MutableLiveData<>();
}
