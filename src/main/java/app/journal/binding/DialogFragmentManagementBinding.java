/*
 * Holds the management menu's root, seven LinearLayout action rows (backup, full backup, files,
 * images, link, recycle bin, statistic), and the logo and three footer texts. Each is stored
 * unchanged from the constructor, and getRoot returns root.
 */
package app.journal.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_fragment_management (the data management menu). */
public final class DialogFragmentManagementBinding implements i2.a_2 {
    public final LinearLayout root;
    public final LinearLayout ibBackup;
    public final LinearLayout ibBackupFull;
    public final LinearLayout ibFileManagement;
    public final LinearLayout ibImageManagement;
    public final LinearLayout ibLink;
    public final LinearLayout ibRecyclebin;
    public final LinearLayout ibStatistic;
    public final ImageView logoView;
    public final TextView copyrightView;
    public final TextView websiteView;
    public final TextView youtubeView;

    /**
     * The eight LinearLayout parameters, root first, share one type, so an argument swap compiles
     * and wires a click to the wrong row. The order here must match the caller's.
     */
    public DialogFragmentManagementBinding(LinearLayout root, LinearLayout ibBackup, LinearLayout ibBackupFull,
            LinearLayout ibFileManagement, LinearLayout ibImageManagement, LinearLayout ibLink,
            LinearLayout ibRecyclebin, LinearLayout ibStatistic, ImageView logoView, TextView copyrightView,
            TextView websiteView, TextView youtubeView) {
        this.root = root;
        this.ibBackup = ibBackup;
        this.ibBackupFull = ibBackupFull;
        this.ibFileManagement = ibFileManagement;
        this.ibImageManagement = ibImageManagement;
        this.ibLink = ibLink;
        this.ibRecyclebin = ibRecyclebin;
        this.ibStatistic = ibStatistic;
        this.logoView = logoView;
        this.copyrightView = copyrightView;
        this.websiteView = websiteView;
        this.youtubeView = youtubeView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
