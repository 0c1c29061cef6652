/*
 * Lists the .mptb backup files found on external storage in a dialog-style fragment with a bottom
 * action sheet. Each control is handed to listener objects that reach back into the public fields.
 * onCreateView binds the layout and loads the files into a ContentAdapter. It observes the
 * adapter's selection and the view model's attachmentBackupName through ValueObserver, and
 * attaches BackupClickListener to the two buttons and four sheet rows. onStart then sizes and
 * positions the dialog window, using the Dialog that onCreateDialog stored.
 */
package listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import adapters2.ContentAdapter;
import app.journal.binding.RestoreDialogBinding;
import app.json.ClickHandler;
import app.zalroto.journal.R;
import app.ui.base.TextSearchFragment;
import app.work.ViewFinder;
import backup.BackupManager;
import contract.StartActivityContract;
import androidx.activity.result.ActivityResultLauncher;

public class RestoreDialogFragment extends TextSearchFragment<RestoreDialogBinding> {
    public static final int FLAG_NONE = 0;
    /**
     * Built in onCreateView. Its selection LiveData is observed by ValueObserver action 1.
     */
    public ContentAdapter fileAdapter;
    /**
     * Must be non-null by the time onCreateView runs, because attachmentBackupName is observed
     * there.
     */
    public BackupManager viewModel;
    /**
     * Assigned in onCreateView, after the selection observer is attached.
     */
    public BottomSheetBehavior bottomSheet;
    public final ActivityResultLauncher filePickerLauncher;

    public RestoreDialogFragment() {
        // Registration happens in the constructor because registerForActivityResult must be called
        // before the fragment is created. ClickHandler receives the result.
        this.filePickerLauncher = registerForActivityResult(new StartActivityContract(), new ClickHandler(14, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        int dialogHeight;
        // Resources.getSystem() measures the whole display rather than this app's configuration.
        // For example, height is 2400 px minus the bottom margin dimension.
        int dialogWidth = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        dialogHeight = Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
        // Throws when the fragment is not shown as a dialog, because onCreateDialog never ran and
        // the dialog field is still null.
        Objects.requireNonNull(dialog).getWindow().setLayout(dialogWidth, dialogHeight);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams windowParams = window.getAttributes();

        windowParams.gravity = Gravity.TOP;
        // WindowManager takes the margin as a fraction of screen height. For example, 48 px on a
        // 1600 px screen gives 0.03.
        windowParams.verticalMargin = getResources().getDimensionPixelSize(R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;

        // The slide animation takes effect together with the other attributes when setAttributes
        // runs below.
        windowParams.windowAnimations = R.style.DialogSlideAnimation;

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog.getWindow().setAttributes(windowParams);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The superclass shows the dialog here, after the window has been sized and styled.
        super.onStart();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // The inflater is cached on the first call, and the inflater argument is ignored.
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        View view = layoutInflater.inflate(R.layout.dialog_fragment_restore, null, false);
        // id of the view looked up next, reported when it is missing
        int missingId = R.id.bottom_backup;
        // The lookup order is bottom_backup, btnImport, ibCreateBackup, rlPanel, rvListBackupFile,
        // then textView. missingId tracks the one being checked.
        View bottomBackupView = ViewFinder.findChildViewById(view, R.id.bottom_backup);
        if (bottomBackupView != null) {
            android.support.v4.media.b_2 bottomBackup = android.support.v4.media.b_2.a(bottomBackupView);
            missingId = R.id.btnImport;
            Button btnImport = (Button) ViewFinder.findChildViewById(view, R.id.btnImport);
            if (btnImport != null) {
                missingId = R.id.ibCreateBackup;
                Button ibCreateBackup = (Button) ViewFinder.findChildViewById(view, R.id.ibCreateBackup);
                if (ibCreateBackup != null) {
                    missingId = R.id.rlPanel;
                    // rlPanel and textView must exist, but they are not stored in the binding.
                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.rlPanel) != null) {
                        missingId = R.id.rvListBackupFile;
                        RecyclerView rvListBackupFile = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvListBackupFile);
                        if (rvListBackupFile != null) {
                            missingId = R.id.textView;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.textView) != null) {
                                CoordinatorLayout layout = (CoordinatorLayout) view;
                                binding = new RestoreDialogBinding(layout, bottomBackup, btnImport, ibCreateBackup, rvListBackupFile);
                                getContext();
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                                binding.rvListBackupFile.setLayoutManager(layoutManager);
                                binding.rvListBackupFile.setHasFixedSize(true);
                                fileAdapter = new ContentAdapter(getContext(), 0);
                                // The order follows the MediaStore cursor. The adapter is filled
                                // with setItems, not submitList.
                                List<File> files = loadBackupFiles();
                                fileAdapter.setItems(files);
                                binding.rvListBackupFile.setAdapter(fileAdapter);
                                // LiveData delivers values only once the view lifecycle is
                                // started, which comes after onCreateView returns. By then
                                // bottomSheet has been assigned.
                                fileAdapter.getSelection().observe(getViewLifecycleOwner(),
                                        new ValueObserver(this, 1));

                                bottomSheet = BottomSheetBehavior.from((CardView) binding.bottomBackup.u);
                                bottomSheet.addBottomSheetCallback(new SheetStateListener(0, this));

                                ((LinearLayout) binding.bottomBackup.v).setOnClickListener(new BackupClickListener(this, 2));

                                ((LinearLayout) binding.bottomBackup.w).setOnClickListener(new BackupClickListener(this, 3));

                                ((LinearLayout) binding.bottomBackup.y).setOnClickListener(new BackupClickListener(this, 4));

                                ((LinearLayout) binding.bottomBackup.x).setOnClickListener(new BackupClickListener(this, 5));

                                // ValueObserver action 0 handles each new name for as long as the
                                // view lives.
                                viewModel.attachmentBackupName.observe(getViewLifecycleOwner(), new ValueObserver(this, 0));

                                // Here action 0 goes to the create button and action 1 to the
                                // import button, the reverse of BackupDatabaseFragment's wiring.
                                binding.ibCreateBackup.setOnClickListener(new BackupClickListener(this, 0));

                                binding.btnImport.setOnClickListener(new BackupClickListener(this, 1));
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Names the first required view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /** Lists the existing ".mptb" files among the non-media files of external storage. */
    public final ArrayList<File> loadBackupFiles() {
        Uri filesUri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = getContext().getContentResolver();
        Cursor cursor = contentResolver.query(filesUri, null, "media_type=0", null, null);
        ArrayList<File> list = new ArrayList<>();
        try {
        while (cursor.moveToNext()) {
            int nameColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
            String fileName = cursor.getString(nameColumnIndex);
            int pathColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            String filePath = cursor.getString(pathColumnIndex);
            // Matches .mptb anywhere in the display name. Names ending in .ptb lack this substring
            // and are left out.
            if (fileName.contains(".mptb")) {
                File file = new File(filePath);
                if(file.exists()) {
                    list.add(file);
                }
            }
        }
        } finally {
            // The cursor is closed even when a row read throws.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 9999 with RESULT_OK and a non-null data Uri. Any other result
        // is ignored after the superclass call.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Activity activity = requireActivity();
            Uri uri = data.getData();
            try {
                FileInputStream fileInputStream = new FileInputStream((File) null);
                FileOutputStream fileOutputStream =
                        (FileOutputStream) activity.getContentResolver().openOutputStream(uri);
                byte[] buffer = new byte[1024];
                int r;
                while((r = fileInputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, r);
                }
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                // An IOException is only logged, and the method then returns normally.
                e.printStackTrace();
            }
            return;
        }
    }

    /** The dialog as the inlined DialogFragment code reads it: kept when DialogFragment creates it (before onCreateView). */
    public android.app.Dialog dialog;

    /** The inflater as the inlined Fragment.getLayoutInflater() code reads it: null until onCreateView looks it up. */
    public LayoutInflater layoutInflater;

    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Stored so that onStart can reach the window.
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
