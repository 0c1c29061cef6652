/*
 * Shows one journal topic as a dialog: a two-column list of its elements and resources, a summary
 * field and two bottom sheets of actions. onCreateView inflates the layout, builds the binding and
 * adapter, attaches a drag helper whose ElementEventHandler reorders items and sets the two order
 * flags, obtains the shared TimelineViewModel and seeds it with the topic id from the arguments.
 * Click listeners and observers are wired by numeric index to shared listener classes. Selection
 * is undone by clearSelection, resources are deleted synchronously by removeSelectedResources, and
 * onDismiss writes the summary and position back before notifying dismissListener. newInstance
 * must supply the "id" argument that onCreateView reads.
 */
package app.journal.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import sheets.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.res.ResourcesCompat;

import app.listadapter.ElementAdapter;

import fragment.j1_2;

import io.realm.Realm;

import ja.d0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import bindings.BottomTagBinding;

import app.work.g0_2;

import app.journal.binding.TopicDetailBinding;

import androidx.recyclerview.widget.ItemTouchHelper;
import v1.y_2;

import app.factory.ViewModelFactory;

import app.zalroto.journal.R;
import app.ui.base.PreviewDialogFragment;
import app.database.BatchTransaction;
import app.ui.base.FilterPredicate;
import app.timeline.TimelineViewModel;
import app.journal.model.BaseItem;
import app.journal.timeline.JournalItemBuilder;
import app.journal.timeline2.TimelineLongClickListener;
import adapters.CalendarSpanLookup;
import events.AppEvents;
import fragment.UpdateTopicRequest;
import holders.CalendarHolder;
import library.TypedDelegate;
import adapters.MultiLayoutAdapter;
import listeners.DismissListener;
import app.pending.PendingAction;
import app.notes.NoteRepository;
import androidx.core.content.ContextCompat;
import app.journal.support.AppSettings;

public class TopicDetailFragment extends PreviewDialogFragment<TopicDetailBinding> {

    public static final int requestCode = 0;
    public GridLayoutManager gridLayoutManager;
    public ElementAdapter adapter;
    public FirebaseAnalytics analytics;
    public NoteRepository helper;
    /**
     * Set by ElementEventHandler during drags and cleared by it once the new element order is
     * written; the same holds for resourceOrderChanged below.
     */
    public boolean elementOrderChanged = false;
    public boolean resourceOrderChanged = false;
    public DismissListener dismissListener;
    /**
     * Stored into the topic together with the summary when the dialog is dismissed.
     */
    public int position;
    public ItemTouchHelper itemTouchHelper;
    public BottomSheetBehavior elementSheetBehavior;
    public BottomSheetBehavior resourceSheetBehavior;
    public boolean expandable = true;
    // The listeners and observers read the binding under this name; it is the same object as store.
    public TopicDetailBinding binding;
    // The view model under the name the listeners read; the same object as presenter.
    public TimelineViewModel timelineViewModel;
    public final androidx.activity.result.ActivityResultLauncher attachLauncher;
    /**
     * Its callback is an ElementEventHandler, so an image picked through this launcher is imported
     * in that handler's onActivityResult.
     */
    public final androidx.activity.result.ActivityResultLauncher imageLauncher;

    /**
     * Both launchers are created while the fragment is constructed, before any view exists. The
     * handler made here is separate from the one made in onCreateView, which is harmless because
     * both keep their state on this fragment.
     */
    public TopicDetailFragment() {
        f.c_2 contract = new f.c_2();
        this.attachLauncher = this.P(new TypedDelegate(29, this), contract);
        f.c_2 contract2 = new f.c_2();
        this.imageLauncher = this.P(new ElementEventHandler(this), contract2);
    }

    public static void logEvent(TopicDetailFragment fragment, String event) {
        fragment.getClass();
        Bundle bundle = new Bundle();
        fragment.analytics.a(event, bundle);
    }

    /**
     * Creates the dialog for one topic; onCreateView reads the same "id" key to set
     * presenter.selectedData, so a fragment built without this method has no topic id.
     */
    public static TopicDetailFragment newInstance(String itemId) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", itemId);
        fragment.U(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_topic_item_detail, container, false);

        // Every required view is looked up in layout order; the first missing one aborts the inflation.
        AppBarLayout appbar = (AppBarLayout) g0_2.i(view, R.id.appbar);
        if (appbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appbar)));
        }
        View bottom = g0_2.i(view, R.id.bottom);
        if (bottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottom)));
        }
        // The bottom card is both the root and the card of the bottom binding, so it is passed
        // twice below; the five actions are looked up inside this card, not in the whole view.
        CardView bottomCard = (CardView) bottom;
        LinearLayout fbClearSelect = (LinearLayout) g0_2.i(bottom, R.id.fbClearSelect);
        if (fbClearSelect == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottom.getResources().getResourceName(R.id.fbClearSelect)));
        }
        LinearLayout fbCopy = (LinearLayout) g0_2.i(bottom, R.id.fbCopy);
        if (fbCopy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottom.getResources().getResourceName(R.id.fbCopy)));
        }
        LinearLayout fbDelete = (LinearLayout) g0_2.i(bottom, R.id.fbDelete);
        if (fbDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottom.getResources().getResourceName(R.id.fbDelete)));
        }
        LinearLayout fbShare = (LinearLayout) g0_2.i(bottom, R.id.fbShare);
        if (fbShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottom.getResources().getResourceName(R.id.fbShare)));
        }
        LinearLayout fbStyle = (LinearLayout) g0_2.i(bottom, R.id.fbStyle);
        if (fbStyle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bottom.getResources().getResourceName(R.id.fbStyle)));
        }
        BottomTagBinding bottomBinding = new BottomTagBinding(bottomCard, bottomCard, fbClearSelect, fbCopy, fbDelete, fbShare, fbStyle);
        View resources = g0_2.i(view, R.id.bottom_element_resources);
        if (resources == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottom_element_resources)));
        }
        CalendarHolder resourcesBinding = CalendarHolder.bind(resources);
        // The collapsing toolbar and rlPanel are only checked for presence; neither is kept in the
        // binding.
        if ((CollapsingToolbarLayout) g0_2.i(view, R.id.collapseLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.collapseLayout)));
        }
        ImageButton ibAttachElement = (ImageButton) g0_2.i(view, R.id.ibAttachElement);
        if (ibAttachElement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ibAttachElement)));
        }
        ImageButton ibEdit = (ImageButton) g0_2.i(view, R.id.ibEdit);
        if (ibEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ibEdit)));
        }
        ImageButton ibImageElement = (ImageButton) g0_2.i(view, R.id.ibImageElement);
        if (ibImageElement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ibImageElement)));
        }
        ImageButton ibPinned = (ImageButton) g0_2.i(view, R.id.ibPinned);
        if (ibPinned == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ibPinned)));
        }
        if ((ConstraintLayout) g0_2.i(view, R.id.rlPanel) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rlPanel)));
        }
        RecyclerView rvPaper = (RecyclerView) g0_2.i(view, R.id.rvPaper);
        if (rvPaper == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvPaper)));
        }
        TextView tvDateCreated = (TextView) g0_2.i(view, R.id.tvDateCreated);
        if (tvDateCreated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDateCreated)));
        }
        TextView tvHeaderName2 = (TextView) g0_2.i(view, R.id.tvHeaderName2);
        if (tvHeaderName2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvHeaderName2)));
        }
        TextView tvJournal = (TextView) g0_2.i(view, R.id.tvJournal);
        if (tvJournal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvJournal)));
        }
        TextView tvLabelJournal = (TextView) g0_2.i(view, R.id.tvLabelJournal);
        if (tvLabelJournal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvLabelJournal)));
        }
        EditText tvSummary = (EditText) g0_2.i(view, R.id.tvSummary);
        if (tvSummary == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvSummary)));
        }

        CoordinatorLayout root = (CoordinatorLayout) view;
        store = new TopicDetailBinding(root, appbar, bottomBinding, resourcesBinding, ibAttachElement,
                ibEdit, ibImageElement, ibPinned, rvPaper, tvDateCreated,
                tvHeaderName2, tvJournal, tvLabelJournal, tvSummary);
        binding = store;
        // Each sheet behavior is attached to a card view, the action bar card and the resources
        // card, and each gets its own state callback further down.
        elementSheetBehavior = BottomSheetBehavior.C((CardView) bottomBinding.card);
        resourceSheetBehavior = BottomSheetBehavior.C((CardView) store.bottomElementResources.card);
        analytics = FirebaseAnalytics.getInstance(R());
        R();
        // Two columns; CalendarSpanLookup decides per position how many of the two columns an item
        // takes.
        gridLayoutManager = new GridLayoutManager(R(), 2);
        gridLayoutManager.setSpanSizeLookup(new CalendarSpanLookup(6, this));
        store.rvPaper.setLayoutManager(gridLayoutManager);

        Context context = R();
        ElementAdapter elementAdapter = new ElementAdapter();
        // The selection lists start as empty lists, never null, because clearSelection requires
        // the checked value to be non-null.
        elementAdapter.selected = new MutableLiveData(new ArrayList<>());
        elementAdapter.checked = new MutableLiveData(new ArrayList<>());
        elementAdapter.pendingItems = new ArrayList<>();
        elementAdapter.context = context;
        elementAdapter.items = new ArrayList<>();
        elementAdapter.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
        AppSettings.getInstance().getClass();
        // Checked items are tinted with the app's primary colour and unchecked items with a
        // transparent colour.
        elementAdapter.checkedTint = AppSettings.getPrimaryColor(context);
        elementAdapter.uncheckedTint = ContextCompat.getColor(context, R.color.transparent_color);
        adapter = elementAdapter;
        elementAdapter.onItemClick = new JournalCallback(this, 0);
        elementAdapter.onItemLongClick = new JournalCallback(this, 1);
        elementAdapter.onItemCheck = this;
        store.rvPaper.setAdapter(elementAdapter);

        // This handler is the one the touch callback is given, so dragging in rvPaper reaches
        // onItemsRangeChanged and onDataReset, which set and consume the two order flags.
        ElementEventHandler handler = new ElementEventHandler(this);
        int[] draggableLayouts = {R.layout.item_view_task_date,
                R.layout.item_view_row_element_paper,
                R.layout.item_view_row_element_paper_first,
                R.layout.item_element_title};
        MultiLayoutAdapter touchCallback = new MultiLayoutAdapter(handler, draggableLayouts, 0);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(store.rvPaper);
        // Selection and check changes are both watched for the life of the view, with index 4 for
        // selected and 5 for checked.
        adapter.selected.observe(getViewLifecycleOwner(), new JournalObserver(this, 4));
        adapter.checked.observe(getViewLifecycleOwner(), new JournalObserver(this, 5));

        ViewModelFactory factory = viewModelFactory;
        d0_2.j("factory", factory);
        ViewModelStore viewModelStore = e();
        k1.f_2 extras = a();
        // The provider key is the default ViewModelProvider prefix plus the class's qualified
        // name, so every lookup with this store and class returns the same TimelineViewModel
        // instance.
        h.d_2 provider = new h.d_2(viewModelStore, factory, extras);
        sc.d_2 modelClass = d0_2.A(TimelineViewModel.class);
        String qualifiedName = g8.a_2.y(modelClass);
        // A class with no qualified name cannot form a key, so it is rejected before any view
        // model is created.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        TimelineViewModel viewModel = presenter = (TimelineViewModel) provider.C(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // presenter and timelineViewModel refer to the same view model from here on.
        timelineViewModel = presenter;
        j1_2 owner = r();
        viewModel.tagsData.e(owner, new JournalObserver(this, 1));

        // Existing scroll listeners are removed first so that recreating the view does not stack a
        // second listener on rvPaper.
        ArrayList listeners = null; store.rvPaper.clearOnScrollListeners();
        if (listeners != null) {
            listeners.clear();
        }
        store.rvPaper.addOnScrollListener(new y_2(1, this));
        // The topic id is set before itemsData is observed, and loading is reset to false before
        // the first update arrives.
        presenter.selectedData.setValue(x.getString("id"));
        presenter.loadingData.setValue(Boolean.FALSE);
        presenter.itemsData.observe(getViewLifecycleOwner(), new JournalObserver(this, 2));

        store.tvHeaderName2.setOnClickListener(new JournalClickListener(this, 4));
        AppEvents.getInstance().updates.e(this, new JournalObserver(this, 3));
        store.ibPinned.setOnClickListener(new JournalClickListener(this, 5));
        store.ibPinned.setOnLongClickListener(new TimelineLongClickListener(1));
        store.ibEdit.setOnClickListener(new JournalClickListener(this, 6));
        store.ibImageElement.setOnClickListener(new JournalClickListener(this, 7));
        store.ibAttachElement.setOnClickListener(new JournalClickListener(this, 8));
        ((LinearLayout) store.bottom.fbShare).setOnClickListener(new JournalClickListener(this, 9));
        ((LinearLayout) store.bottom.fbCopy).setOnClickListener(new JournalClickListener(this, 10));
        ((LinearLayout) store.bottom.fbDelete).setOnClickListener(new JournalClickListener(this, 11));
        ((LinearLayout) store.bottom.fbStyle).setOnClickListener(new JournalClickListener(this, 12));
        ((LinearLayout) store.bottom.fbClearSelect).setOnClickListener(new JournalClickListener(this, 13));
        // Index 1 goes with the element action sheet and index 0 with the resource sheet.
        elementSheetBehavior.w(new SheetStateCallback(this, 1));
        resourceSheetBehavior.w(new SheetStateCallback(this, 0));
        ((LinearLayout) store.bottomElementResources.firstAction).setOnClickListener(new JournalClickListener(this, 0));
        ((LinearLayout) store.bottomElementResources.secondAction).setOnClickListener(new JournalClickListener(this, 1));
        ((LinearLayout) store.bottomElementResources.fourthAction).setOnClickListener(new JournalClickListener(this, 2));
        ((LinearLayout) store.bottomElementResources.thirdAction).setOnClickListener(new JournalClickListener(this, 3));
        AppSettings.getInstance().imageResult.observe(getViewLifecycleOwner(), new JournalObserver(this, 0));
        return store.root;
    }

    /**
     * Empties the checked list and the selection, then notifies the adapter for each item that was
     * checked.
     */
    public final void clearSelection() {
        ElementAdapter adapter = this.adapter;
        LinkedList<BaseItem> linkedList = new LinkedList<>();
        adapter.getClass();
        ArrayList arrayList = new ArrayList();
        MutableLiveData checked = adapter.checked;
        List list = (List) checked.getValue();
        Objects.requireNonNull(list);
        // Positions are collected before checked is replaced, because afterwards the old items can
        // no longer be read; an item no longer in items yields -1.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BaseItem item = (BaseItem) it.next();
            arrayList.add(Integer.valueOf(adapter.items.indexOf(item)));
        }
        // The new value is a fresh empty list, so a later call again finds a non-null list.
        checked.setValue(linkedList);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            adapter.e((Integer) it2.next());
        }
        // Selection is reset last, after the checked list and the per-item notifications.
        this.adapter.setSelection(new LinkedList());
    }

    /**
     * Deletes the selected resources in one transaction when the adapter is in selection mode,
     * then refreshes the title from the summary text in any case.
     */
    public final void removeSelectedResources() {
        ElementAdapter adapter = this.adapter;
        if (adapter.selectionMode) {
            List list = (List) adapter.getFilteredItems().stream().filter(new FilterPredicate(6)).collect(Collectors.toList());
            // The transaction runs synchronously, unlike the asynchronous writes elsewhere, so it
            // has finished before the title update below.
            if (list.size() > 0)
                ((Realm) ((JournalItemBuilder) this.presenter.journalRepository).database.realm).executeTransaction(new BatchTransaction(2, list));
        }
        this.presenter.updateTitle(this.store.tvSummary.getText().toString());
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        List list = (List) this.adapter.getFilteredItems().stream().filter(new FilterPredicate(5)).collect(Collectors.toList());
        TimelineViewModel viewModel = this.presenter;
        String text = this.store.tvSummary.getText().toString();
        int i2 = this.position;
        LiveData itemsData = viewModel.itemsData;
        // When no topic has been loaded, nothing is saved, but the dismiss listener and
        // super.onDismiss still run.
        if (itemsData.getValue() != null) {
            ((PendingAction) itemsData.getValue()).summary = text;
            ((PendingAction) itemsData.getValue()).position = i2;
            PendingAction topic = (PendingAction) itemsData.getValue();
            ((Realm) ((JournalItemBuilder) viewModel.journalRepository).database.realm).executeTransactionAsync(new UpdateTopicRequest(list, 2, topic));
        }

        // dismissListener is optional; a null value skips the callback.
        DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialogInterface);
    }
}
