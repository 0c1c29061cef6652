/*
 * Shows attachment files in a dialog with search, sorting and a bottom action sheet that acts on
 * the current selection. onCreateView wires everything: it obtains StatisticViewModel, builds
 * AttachmentAdapter with an empty selection, feeds tagEntries pages to the adapter through
 * StateObserver, and expands or collapses the action sheet as the selection changes. The action
 * rows, sort button and search view pass their events to ActionClickListener, SortMenuListener and
 * SearchQueryListener, which read this fragment's public fields. onStart then sizes and places the
 * dialog window.
 */
package q5;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.notes.NoteRepository;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.content.ContextCompat;

import app.journal.support.AppSettings;

import library.TypedDelegate;

import app.ui.base.TextSearchFragment;

import stats.JournalStats;



import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.ui.StatisticViewModel;

import app.journal.model.CachedFileItem;

import app.journal.binding.FragmentAttachmentsBinding;

import listeners.SheetStateListener;

import kotlin.reflect.KClass;

import tag.SearchQueryListener;

public class AttachmentsDialogFragment extends TextSearchFragment<FragmentAttachmentsBinding> {
    public static final int ZERO_INDEX;
    public AttachmentAdapter adapter;
    /**
     * Not assigned in this class; it must be set before onCreateView, which reads its task and
     * image counts.
     */
    public JournalStats attachmentSummary;
    public BottomSheetBehavior bottomSheet;
    /**
     * Not assigned in this class either; SortMenuListener uses its realm to write the selection
     * into a note.
     */
    public NoteRepository noteRepository;
    /**
     * Supplies diaryEntries, tagEntries and the sort order; it is created in onCreateView, so no
     * listener may use it earlier.
     */
    public StatisticViewModel sortViewModel;

    static {
        ZERO_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle bundle) {
        FragmentAttachmentsBinding fragmentBinding = FragmentAttachmentsBinding.inflate(layoutInflater, viewGroup);
        this.binding = fragmentBinding;
        // The behaviour comes from the action sheet's card, so the selection observer can drive
        // the sheet's state.
        this.bottomSheet = BottomSheetBehavior.from((CardView) fragmentBinding.actionSheet.u);
        // searchHelper acts as the factory, and the key below matches the default key that
        // ViewModelProvider.get(Class) builds, so the same StatisticViewModel instance is returned
        // as with a plain get.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), this.searchHelper);
        KClass kClassRef = Reflection.getOrCreateKotlinClass(StatisticViewModel.class);
        String qualifiedName = kClassRef.getQualifiedName();
        if (qualifiedName != null) {
            this.sortViewModel = (StatisticViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), StatisticViewModel.class);
            this.sortViewModel.diaryEntries.observe(getViewLifecycleOwner(), new ListChangeObserver());
            Context context = requireContext();
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter();
            // The selection starts as an empty list; binding, clearing and sharing all call
            // getValue() and treat the result as a List, so it must never be null.
            attachmentAdapter.selectedItems = new MutableLiveData(new ArrayList());
            attachmentAdapter.context = context;
            AppSettings.getInstance();
            attachmentAdapter.checkedColor = AppSettings.getPrimaryColor(context);
            attachmentAdapter.uncheckedColor = ContextCompat.getColor(context, R.color.transparent_color);
            this.adapter = attachmentAdapter;
            RecyclerView recyclerView = this.binding.recyclerView;
            getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.binding.recyclerView.setAdapter(this.adapter);
            this.binding.recyclerView.setHasFixedSize(true);
            this.binding.titleText.setText(this.attachmentSummary.getTaskCount());
            this.binding.imageCountText.setText(this.attachmentSummary.getImageCount() + " images");
            // Pages from tagEntries reach the adapter through StateObserver mode 0; selection
            // changes reach the bottom sheet through mode 1.
            this.sortViewModel.tagEntries.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
            this.adapter.selectedItems.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
            // AttachmentViewHolder casts this delegate's target back to this fragment to open the
            // image viewer.
            this.adapter.clickHandler = new TypedDelegate(25, this);
            // Action codes 0 to 4 pick the ActionClickListener branch: sort popup, clear, delete,
            // share, and send to note.
            this.binding.sortButton.setOnClickListener(new ActionClickListener(this, 0));
            this.bottomSheet.addBottomSheetCallback(new SheetStateListener(6, this));
            ((LinearLayout) this.binding.actionSheet.v).setOnClickListener(new ActionClickListener(this, 1));
            ((LinearLayout) this.binding.actionSheet.w).setOnClickListener(new ActionClickListener(this, 2));
            ((LinearLayout) this.binding.actionSheet.y).setOnClickListener(new ActionClickListener(this, 3));
            ((LinearLayout) this.binding.actionSheet.x).setOnClickListener(new ActionClickListener(this, 4));
            setSearchTextSize(this.binding.searchView);
            this.binding.searchView.setOnQueryTextListener(new SearchQueryListener(3, this));
            return this.binding.root;
        }
        // Reached only when Kotlin reports no qualified name for the class.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    // Clears the selection and refreshes the rows that were selected before.
    public final void clearSelection() {
        AttachmentAdapter attachmentAdapter = this.adapter;
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        MutableLiveData stateMachine = attachmentAdapter.selectedItems;
        Iterator it = ((List) stateMachine.getValue()).iterator();
        while (it.hasNext()) {
            // Positions are recorded before the selection is replaced, because afterwards the old
            // items are gone; for example, selected items at rows 2 and 5 give [2, 5], and both
            // rows are then rebound with the unchecked icon.
            linkedList2.add(Integer.valueOf(attachmentAdapter.pendingItems.indexOf((CachedFileItem) it.next())));
        }
        // Setting the empty list also fires StateObserver mode 1, which collapses the action
        // sheet.
        stateMachine.setValue(linkedList);
        linkedList.forEach(new PositionConsumer(attachmentAdapter, 0));
        linkedList2.forEach(new PositionConsumer(attachmentAdapter, 1));
    }

    @Override
    public final void onStart() {
        // The window gets a fixed width and a height equal to the screen height minus a bottom
        // margin, for example 2000 − 120 = 1880 pixels.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        int height = Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog.getWindow().setLayout(dimensionPixelSize, height);
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 48;
        // verticalMargin is a fraction of the screen height, so the pixel margin is divided by
        // that height: 40 px on a 2000 px screen gives 0.02.
        attributes.verticalMargin = getResources().getDimensionPixelSize(R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
        attributes.windowAnimations = R.style.DialogSlideAnimation;
        getDialog().getWindow().setSoftInputMode(4);
        getDialog().getWindow().setAttributes(attributes);
        // The window background is made fully transparent so that only the inflated layout draws,
        // and super.onStart runs after all window settings are applied.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onStart();
    }
}
