package app.journal.binding;

import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of dialog_fragment_restore (attachment backups dialog): root, the bottom action sheet (a merged row binding), the two buttons and the file list. */
public final class RestoreDialogBinding implements i2.a_2 {
    public final CoordinatorLayout root;
    public final android.support.v4.media.b_2 bottomBackup;
    public final Button btnImport;
    public final Button ibCreateBackup;
    public final RecyclerView rvListBackupFile;
    /** The sheet's two action rows as ValueObserver reads them: primaryActions = fbRestore (bottomBackup.x), secondaryActions = fbShare (bottomBackup.y). */
    public final Footer footer;

    public static final class Footer {
        public final Object primaryActions;
        public final Object secondaryActions;

        Footer(Object primaryActions, Object secondaryActions) {
            this.primaryActions = primaryActions;
            this.secondaryActions = secondaryActions;
        }
    }

    public RestoreDialogBinding(CoordinatorLayout root, android.support.v4.media.b_2 bottomBackup, Button btnImport, Button ibCreateBackup,
            RecyclerView rvListBackupFile) {
        this.root = root;
        this.bottomBackup = bottomBackup;
        this.btnImport = btnImport;
        this.ibCreateBackup = ibCreateBackup;
        this.rvListBackupFile = rvListBackupFile;
        this.footer = new Footer(bottomBackup.x, bottomBackup.y);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
