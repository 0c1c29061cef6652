/*
 * LiveData observer for FileListFragment, whose kind decides its job: kind 0 receives a new file
 * list for the adapter, and any other kind receives the current selection and moves the bottom
 * sheet.
 */
package app.attachments;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

public final class FileListObserver implements Observer {
    public final int kind;
    public final FileListFragment fragment;

    public FileListObserver(FileListFragment holder, int n) {
        this.kind = n;
        this.fragment = holder;
    }

    @Override
    public final void onChanged(Object element) {
        int kind = this.kind;
        FileListFragment fragment2 = this.fragment;
        switch (kind) {
            case 0: {
                List onClickListener = (List) element;
                int n = FileListFragment.INITIAL_STATE;
                // The list scrolls to the top before the items are swapped, so a new ordering
                // starts at its first row.
                fragment2.binding.recyclerView.scrollToPosition(0);
                fragment2.fileAdapter.setItems(onClickListener);
                return;
            }

            default: {
                List arrayList = (List) element;
                int n = FileListFragment.INITIAL_STATE;
                BottomSheetBehavior behavior = null;
                // A non-empty selection expands the sheet (state 3, STATE_EXPANDED), and an empty
                // one collapses it (state 4, STATE_COLLAPSED); picking two files expands it, and
                // clearing them collapses it.
                if (arrayList.size() > 0) {
                    behavior = fragment2.bottomSheetBehavior;
                    behavior.setState(3);
                    return;
                }
                behavior = fragment2.bottomSheetBehavior;
                behavior.setState(4);
                return;
            }

        }
    }
}
