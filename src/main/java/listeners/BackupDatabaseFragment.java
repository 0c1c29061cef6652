/*
 * Shows the database backup files found on external storage in a dialog-style list with a bottom
 * action sheet. Its buttons and sheet rows are wired to small listener objects that call back into
 * this fragment's public fields. onCreateView binds the layout and fills fileAdapter from
 * loadBackupFiles. It installs BackupClickListener2 for the clicks and FileListObserver for the
 * selection and the backup-name LiveData. Those listeners read fileAdapter, bottomSheet, binding
 * and filePickerLauncher directly, so these must be set before any click or observer callback
 * runs. onStart sizes and places the window, using the Dialog that onCreateDialog stored.
 */
package listeners;

import android.content.ContentResolver;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;
import app.zalroto.journal.common.broadcast.RestoreFinishedReceiver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.journal.binding.BackupDatabaseBinding;
import app.json.ClickHandler;
import app.support.Injector;
import app.ui.base.TextSearchFragment;
import app.work.ViewFinder;
import backup.BackupManager;
import calendar.DateListAdapter;
import contract.StartActivityContract;
import library.TypedDelegate;
import androidx.activity.result.ActivityResultLauncher;

public class BackupDatabaseFragment extends TextSearchFragment<BackupDatabaseBinding> {

    /**
     * Held as one instance, so onDestroy unregisters the same object that onCreate registered.
     */
    public final RestoreFinishedReceiver restoreReceiver = new RestoreFinishedReceiver();
    /**
     * Created in onCreateView. The listener classes read its selected LiveData and resubmit fresh
     * file lists to it.
     */
    public DateListAdapter fileAdapter;
    /**
     * Attached to the sheet card in onCreateView. FileListObserver expands it when the selection
     * has files and collapses it when the selection is empty.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * Must be non-null by the time onCreateView runs, because its databaseBackupName is observed
     * there.
     */
    public BackupManager viewModel;
    public static final int FLAG_NONE = 0;
    public final TypedDelegate itemListener;
    public final ActivityResultLauncher filePickerLauncher;

    public BackupDatabaseFragment() {
        this.itemListener = new TypedDelegate(21, this);
        // Registered in the constructor, since registerForActivityResult has to be called before
        // the fragment is created. BackupClickListener2 action 0 launches it with an open-document
        // intent.
        this.filePickerLauncher = this.registerForActivityResult(new StartActivityContract(), new ClickHandler(15, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Moving either call to another lifecycle method
        // breaks the pairing.
        requireActivity().unregisterReceiver(restoreReceiver);
    }

    @Override
    public final void onStart() {
        int dialogHeight;
        // Width comes from a dimension resource, and height is the full screen height minus a
        // bottom margin. For example, a 2000 px screen with a 160 px margin gives an 1840 px tall
        // dialog.
        int dialogWidth = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        dialogHeight = Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
        // Fails fast when the fragment is not shown as a dialog, because onCreateDialog never ran
        // and the dialog field is still null.
        Objects.requireNonNull(dialog).getWindow().setLayout(dialogWidth, dialogHeight);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams windowParams = window.getAttributes();

        windowParams.gravity = Gravity.TOP;
        // verticalMargin is a fraction of screen height, so the pixel margin is divided by
        // heightPixels. For example, 100 px on a 2000 px screen gives 0.05.
        windowParams.verticalMargin = getResources().getDimensionPixelSize(R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;

        windowParams.windowAnimations = R.style.DialogSlideAnimation;

        // Asks for the soft keyboard to be visible when the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // The gravity, margin and animation edits above only reach the window once the attributes
        // are written back here.
        dialog.getWindow().setAttributes(windowParams);

        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // DialogFragment.onStart shows the dialog, so the window is fully configured before it
        // appears.
        super.onStart();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate so that it matches the unregister call in onDestroy,
        // once per fragment instance.
        IntentFilter filter = new IntentFilter("my.custom.action.SERVICE_FINISHED");
        Injector.registerReceiver(requireActivity(), restoreReceiver, filter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is looked up once and cached in layoutInflater. The inflater parameter is
        // not used.
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        // Inflated without a parent, because the dialog window supplies the container.
        View view = layoutInflater.inflate(R.layout.fragment_backup_database, null, false);
        // id of the view looked up next, reported when it is missing
        int missingId = R.id.bottom_backup;
        // Required children are checked in a fixed order. missingId is updated before each lookup,
        // so the exception after the nested ifs names the first view that was absent.
        View bottomBackupView = ViewFinder.findChildViewById(view, R.id.bottom_backup);
        if (bottomBackupView != null) {
            android.support.v4.media.b_2 bottomBackup = android.support.v4.media.b_2.a(bottomBackupView);
            missingId = R.id.btnImport;
            Button btnImport = (Button) ViewFinder.findChildViewById(view, R.id.btnImport);
            if (btnImport != null) {
                missingId = R.id.ibCreateBackup;
                Button ibCreateBackup = (Button) ViewFinder.findChildViewById(view, R.id.ibCreateBackup);
                if (ibCreateBackup != null) {
                    missingId = R.id.layoutHeader;
                    // layoutHeader, rlPanel and textView are only checked for presence. They are
                    // not kept in the binding.
                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layoutHeader) != null) {
                        missingId = R.id.rlPanel;
                        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.rlPanel) != null) {
                            missingId = R.id.rvListDB;
                            RecyclerView rvListDB = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvListDB);
                            if (rvListDB != null) {
                                missingId = R.id.textView;
                                if ((TextView) ViewFinder.findChildViewById(view, R.id.textView) != null) {
                                    CoordinatorLayout layout = (CoordinatorLayout) view;
                                    binding = new BackupDatabaseBinding(layout, bottomBackup, btnImport, ibCreateBackup, rvListDB);

                                    // The behavior comes from the card wrapped by bottomBackup,
                                    // and it must exist before the selection observer below can
                                    // set its state.
                                    bottomSheet = BottomSheetBehavior.from((CardView) bottomBackup.u);

                                    getContext();
                                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                                    binding.rvListDB.setLayoutManager(layoutManager);
                                    // Item updates never change the RecyclerView's own size, which
                                    // lets it skip full layout passes.
                                    binding.rvListDB.setHasFixedSize(true);
                                    fileAdapter = new DateListAdapter(getContext(), 1);
                                    // The list order follows the MediaStore cursor, and no sorting
                                    // is applied.
                                    List<File> sortedFiles = loadBackupFiles();
                                    fileAdapter.submitList(sortedFiles);
                                    fileAdapter.cachedItem = this.itemListener;
                                    binding.rvListDB.setAdapter(fileAdapter);
                                    ((androidx.lifecycle.MutableLiveData) fileAdapter.selected).observe(getViewLifecycleOwner(),
                                            new FileListObserver(this, 1));

                                    // Action 0 launches the document picker and action 1 asks to
                                    // create a backup. The sheet rows below use actions 2 to 5.
                                    binding.btnImport.setOnClickListener(new BackupClickListener2(this, 0));
                                    binding.ibCreateBackup.setOnClickListener(new BackupClickListener2(this, 1));
                                    bottomSheet.addBottomSheetCallback(new SheetStateListener(1, this));

                                    ((LinearLayout) binding.bottomBackup.v).setOnClickListener(new BackupClickListener2(this, 2));

                                    ((LinearLayout) binding.bottomBackup.w).setOnClickListener(new BackupClickListener2(this, 3));

                                    ((LinearLayout) binding.bottomBackup.y).setOnClickListener(new BackupClickListener2(this, 4));

                                    ((LinearLayout) binding.bottomBackup.x).setOnClickListener(new BackupClickListener2(this, 5));

                                    // Each new backup name is stored on the adapter and triggers a
                                    // fresh MediaStore scan, so the list is rebuilt whenever the
                                    // name changes.
                                    viewModel.databaseBackupName.observe(getViewLifecycleOwner(),
                                            new FileListObserver(this, 0));
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is null. The resource name for the current missingId
        // identifies which view was absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /** Lists the existing ".ptb" files among the non-media files of external storage. */
    public final ArrayList<File> loadBackupFiles() {
        Uri filesUri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = requireContext().getContentResolver();
        // media_type=0 keeps only rows that MediaStore does not classify as image, audio, video or
        // playlist.
        Cursor cursor = contentResolver.query(filesUri, null, "media_type=0", null, null);
        ArrayList<File> list = new ArrayList<>();
        try {
        while (cursor.moveToNext()) {
            int nameColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
            String fileName = cursor.getString(nameColumnIndex);
            int pathColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            String filePath = cursor.getString(pathColumnIndex);
            // Uses contains rather than endsWith, so a name such as notes.ptb.txt also matches.
            // The exists check drops rows whose file is gone but whose MediaStore entry remains.
            if (fileName.contains(".ptb")) {
                File file = new File(filePath);
                if(file.exists()) {
                    list.add(file);
                }
            }
        }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    /** The dialog as the inlined DialogFragment code reads it: kept when DialogFragment creates it (before onCreateView). */
    public android.app.Dialog dialog;

    /** The inflater as the inlined Fragment.getLayoutInflater() code reads it: null until onCreateView looks it up. */
    public LayoutInflater layoutInflater;

    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // onStart reads this field to size and place the window.
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
