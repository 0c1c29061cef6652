/*
 * Dialog fragment that lists stored files, with search, sorting and actions on a multi-item
 * selection. onCreateView inflates the binding and creates the adapter and the StatisticViewModel,
 * then connects them. Two FileListObserver instances refill the list from
 * sortViewModel.imageEntries and expand or collapse the bottom sheet as the selection changes.
 * FileListClickListener instances drive the sort button and the bottom-sheet buttons, and the
 * adapter's selectedName handler lets row taps open files. onStart then sizes and places the
 * dialog window.
 */
package app.attachments;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import app.journal.binding.FileListBinding;

import app.factory.ViewModelFactory;



import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;



import app.zalroto.journal.R;
import app.json.MultiTargetHandler;
import app.ui.StatisticViewModel;
import stats.JournalStats;
import app.notes.NoteRepository;
import adapters2.ContentAdapter;
import app.ui.base.TextSearchFragment;
import listeners.SheetStateListener;
import tag.SearchQueryListener;

public class FileListFragment extends TextSearchFragment<FileListBinding> {
    public static final int INITIAL_STATE = 0;
    public ContentAdapter fileAdapter;
    public StatisticViewModel sortViewModel;
    /**
     * Must be non-null by the time onCreateView runs, because that method reads its note and file
     * counts.
     */
    public JournalStats fileSummary;
    /**
     * Used by FileActionHandler.onSelected for its asynchronous transaction, so it must be set
     * before a note is chosen.
     */
    public NoteRepository noteService;
    /**
     * Created in onCreateView from the bottom-sheet card; FileListObserver switches its state as
     * the selection changes.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedState) {
        FileListBinding binding = FileListBinding.inflate(inflater, container);
        this.binding = binding;
        bottomSheetBehavior = BottomSheetBehavior.from((CardView) this.binding.bottomSheet.card);
        ViewModelFactory viewModelFactory = searchHelper;
        ViewModelStore viewModelStoreOwner = getViewModelStore();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner, viewModelFactory);
        // The key rebuilt here follows ViewModelProvider's default-key format: the default-key
        // prefix plus the class's qualified name. A class without a qualified name cannot form
        // that key, so it is rejected.
        KClass modelClass = Reflection.getOrCreateKotlinClass(StatisticViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            String message = "Local and anonymous classes can not be ViewModels".toString();
            throw new IllegalArgumentException(message);
        }
        // The same key returns the same StatisticViewModel instance from this fragment's store on
        // later calls.
        sortViewModel = (StatisticViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), StatisticViewModel.class);
        ContentAdapter holder = new ContentAdapter(requireContext(), 1);
        fileAdapter = holder;
        this.binding.recyclerView.setAdapter(holder);
        getContext();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each new list scrolls to the top and then replaces the adapter's items.
        sortViewModel.imageEntries.observe(getViewLifecycleOwner(), new FileListObserver(this, 0));
        this.binding.titleText.setText(fileSummary.getNoteCount());
        // For example, a file count of 12 shows as "12 files".
        this.binding.fileCountText.setText(fileSummary.getFileCount() + " files");
        fileAdapter.getSelection().observe(getViewLifecycleOwner(), new FileListObserver(this, 1));
        // Until this handler is set, AttachmentViewHolder ignores row taps; after it is set, a tap
        // opens the row's file.
        fileAdapter.selectedName = new MultiTargetHandler(29, this);
        this.binding.sortButton.setOnClickListener(new FileListClickListener(this, 0));
        bottomSheetBehavior.addBottomSheetCallback(new SheetStateListener(4, this));
        ((LinearLayout) this.binding.bottomSheet.clearButton).setOnClickListener(new FileListClickListener(this, 1));
        ((LinearLayout) this.binding.bottomSheet.deleteButton).setOnClickListener(new FileListClickListener(this, 2));
        ((LinearLayout) this.binding.bottomSheet.shareButton).setOnClickListener(new FileListClickListener(this, 3));
        ((LinearLayout) this.binding.bottomSheet.sendButton).setOnClickListener(new FileListClickListener(this, 4));
        this.setSearchTextSize(this.binding.searchView);
        SearchQueryListener listener = new SearchQueryListener(1, this);
        this.binding.searchView.setOnQueryTextListener(listener);
        return this.binding.root;
    }

    @Override
    public final void onStart() {
        // The width comes from a dimension resource, and the height is the screen height minus a
        // bottom margin; for example, a 2000 px screen with a 200 px margin gives 1800 px.
        int dialogWidth = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        int dialogHeight = Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
        Dialog dialog = getDialog();
        // If the fragment is not being shown as a dialog, getDialog is null and requireNonNull
        // throws here.
        Objects.requireNonNull(dialog);
        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        Window dialogWindow = getDialog().getWindow();
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Gravity 48 is Gravity.TOP, so the window sits at the top and verticalMargin offsets it
        // downward.
        layoutParams.gravity = 48;
        // verticalMargin is a fraction of the screen height, so the pixel dimension is divided by
        // heightPixels; for example, 100 px over 2000 px gives 0.05.
        layoutParams.verticalMargin = (float) getResources().getDimensionPixelSize(R.dimen.verticalMargin) / Resources.getSystem().getDisplayMetrics().heightPixels;
        layoutParams.windowAnimations = R.style.DialogSlideAnimation;
        // Mode 4 is SOFT_INPUT_STATE_VISIBLE, which asks for the keyboard to show when the window
        // gets focus.
        getDialog().getWindow().setSoftInputMode(4);
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window is set up before super.onStart, which is the point where a DialogFragment
        // shows its dialog.
        super.onStart();
    }
}
