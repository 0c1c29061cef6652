/*
 * Holds the statistics dialog's views: a LinearLayout root and eleven TextViews, one per figure
 * shown. These are first and last note time, the journal list, notes per day, counts of files,
 * images, notes and tags, and sizes of notes, files and images. The caller finds the views and
 * passes them in; the holder does no lookup or checking.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_fragment_statistic (the statistics dialog). */
public final class DialogFragmentStatisticBinding implements i2.a_2 {
    public final LinearLayout rootView;
    public final TextView tvFirstNoteTime;
    public final TextView tvLastNoteTime;
    public final TextView tvListJournal;
    public final TextView tvNotePerDay;
    public final TextView tvNumberOfFiles;
    public final TextView tvNumberOfImages;
    public final TextView tvNumberOfNote;
    public final TextView tvNumberOfTag;
    public final TextView tvSizeNote;
    public final TextView tvSizeOfFiles;
    public final TextView tvSizeOfImages;

    /**
     * Every argument after the root is a TextView, so passing two in the wrong order still
     * compiles and silently shows a figure in the wrong place.
     */
    public DialogFragmentStatisticBinding(LinearLayout rootView, TextView tvFirstNoteTime, TextView tvLastNoteTime,
            TextView tvListJournal, TextView tvNotePerDay, TextView tvNumberOfFiles, TextView tvNumberOfImages,
            TextView tvNumberOfNote, TextView tvNumberOfTag, TextView tvSizeNote, TextView tvSizeOfFiles,
            TextView tvSizeOfImages) {
        this.rootView = rootView;
        this.tvFirstNoteTime = tvFirstNoteTime;
        this.tvLastNoteTime = tvLastNoteTime;
        this.tvListJournal = tvListJournal;
        this.tvNotePerDay = tvNotePerDay;
        this.tvNumberOfFiles = tvNumberOfFiles;
        this.tvNumberOfImages = tvNumberOfImages;
        this.tvNumberOfNote = tvNumberOfNote;
        this.tvNumberOfTag = tvNumberOfTag;
        this.tvSizeNote = tvSizeNote;
        this.tvSizeOfFiles = tvSizeOfFiles;
        this.tvSizeOfImages = tvSizeOfImages;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
