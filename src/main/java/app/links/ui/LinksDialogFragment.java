/*
 * Dialog that lists links with search, sorting and multi-select actions in a bottom bar.
 * onCreateView binds the layout, gets the view model and wires the observers and bar listeners.
 * onViewCreated then builds the adapter, and the handlers and the paged-data observer depend on
 * it. Sort choices pass from ClickHandler through LinkActionHandler into sortViewModel, whose
 * imageStatistics reach the adapter via LinksObserver. Changes to the selection expand or collapse
 * the bar.
 */
package app.links.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.ui.StatisticViewModel;

import app.model.Note;

import app.work.ViewFinder;

import databinding.DialogFragmentNewsBinding;

import app.ui.base.TextSearchFragment;

import app.factory.ViewModelFactory;

import tag.SearchQueryListener;

import listeners.SheetStateListener;

import app.notes.NoteRepository;

import stats.JournalStats;

import holders.CalendarHolder;



import androidx.lifecycle.ViewModelProvider;



import kotlin.reflect.KClass;

import app.journal.data.ItemKey;

import adapters.AdapterAction;
import adapters.LinkAdapter;

public class LinksDialogFragment extends TextSearchFragment<DialogFragmentNewsBinding> {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Controls the bottom bar card; it is set in onCreateView and its state is switched by
     * LinksObserver.
     */
    public BottomSheetBehavior behavior;
    public JournalStats database;
    /**
     * Holds the sort order and the paged data that is observed into the adapter.
     */
    public StatisticViewModel sortViewModel;
    /**
     * Set in onViewCreated; its selected live data holds the checked ItemKey entries that every
     * bar action works on.
     */
    public LinkAdapter adapter;
    public NoteRepository noteRepository;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, android.os.Bundle savedState) {
        // Inflated without attaching, because the dialog fragment adds the returned root itself.
        View view = layoutInflater.inflate(app.zalroto.journal.R.layout.dialog_fragment_news, viewGroup, false);
        // missingId follows the view being looked up at each step, so the final exception names
        // the first required id that was absent.
        int missingId = app.zalroto.journal.R.id.bottom_element_resources;
        View bottomBar = ViewFinder.find(view, app.zalroto.journal.R.id.bottom_element_resources);
        if (bottomBar != null) {
            CalendarHolder bottomBinding = CalendarHolder.bind(bottomBar);
            missingId = app.zalroto.journal.R.id.ibSort;
            ImageButton imageButton = (ImageButton) ViewFinder.find(view, app.zalroto.journal.R.id.ibSort);
            if (imageButton != null) {
                missingId = app.zalroto.journal.R.id.rvElement;
                RecyclerView rvElement = (RecyclerView) ViewFinder.find(view, app.zalroto.journal.R.id.rvElement);
                if (rvElement != null) {
                    missingId = app.zalroto.journal.R.id.search_view_quick;
                    SearchView searchView = (SearchView) ViewFinder.find(view, app.zalroto.journal.R.id.search_view_quick);
                    if (searchView != null) {
                        missingId = app.zalroto.journal.R.id.tvNumFile;
                        TextView textView = (TextView) ViewFinder.find(view, app.zalroto.journal.R.id.tvNumFile);
                        if (textView != null) {
                            // Reached only when all five required views exist; the root is cast to
                            // CoordinatorLayout, so the layout's root must be one.
                            binding = new DialogFragmentNewsBinding((CoordinatorLayout) view, bottomBinding, imageButton, rvElement, searchView, textView);
                            // The sheet behaviour is attached to the bottom bar's content card,
                            // not to the whole dialog.
                            behavior = BottomSheetBehavior.from((CardView) bottomBinding.content);
                            // Obtain the view model under the default key, as ViewModelProvider does
                            ViewModelFactory factory = searchHelper;
                            // searchHelper must be non-null here, or creation fails with a
                            // null-pointer exception naming factory.
                            Objects.requireNonNull(factory, "factory");
                            ViewModelStore store = getViewModelStore();
                            ViewModelProvider provider = new ViewModelProvider(store, factory);
                            KClass modelClass = Reflection.getOrCreateKotlinClass(StatisticViewModel.class);
                            String qualifiedName = modelClass.getQualifiedName();
                            if (qualifiedName == null) {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                            // Using the same key string as the default provider lookup means a
                            // plain get(StatisticViewModel.class) on this store returns this
                            // instance. The link count that follows is read from the realm once,
                            // when the view is created.
                            sortViewModel = (StatisticViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), StatisticViewModel.class);
                            ((DialogFragmentNewsBinding) binding).tvNumFile.setText(database.realm.where(Note.class).count() + " links");
                            // This observer passes paged items to the adapter, which onViewCreated
                            // assigns after this method returns.
                            sortViewModel.imageStatistics.observe(getViewLifecycleOwner(), new LinksObserver(this, 0));
                            setSearchTextSize(((DialogFragmentNewsBinding) binding).searchViewQuick);
                            ((DialogFragmentNewsBinding) binding).searchViewQuick.setOnQueryTextListener(new SearchQueryListener(2, this));
                            // The four bar listeners that follow use ClickHandler codes: clear
                            // runs deleteSelected, delete asks for confirmation, share sends the
                            // selection, and action opens the subscription picker.
                            behavior.addBottomSheetCallback(new SheetStateListener(5, this));
                            ((LinearLayout) ((DialogFragmentNewsBinding) binding).bottomElementResources.clearButton).setOnClickListener(new ClickHandler(this, 1));
                            ((LinearLayout) ((DialogFragmentNewsBinding) binding).bottomElementResources.deleteButton).setOnClickListener(new ClickHandler(this, 2));
                            ((LinearLayout) ((DialogFragmentNewsBinding) binding).bottomElementResources.shareButton).setOnClickListener(new ClickHandler(this, 3));
                            ((LinearLayout) ((DialogFragmentNewsBinding) binding).bottomElementResources.action).setOnClickListener(new ClickHandler(this, 4));
                            return ((DialogFragmentNewsBinding) binding).root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // The height is the full screen height minus a bottom margin dimension; the width is a
        // fixed dimension.
        final int popupWidth = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.image_popup_width);
        final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.dialog_bottom_margin);
        Objects.requireNonNull(getDialog()).getWindow().setLayout(popupWidth, screenHeight);
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.gravity = Gravity.TOP;
        // verticalMargin is a fraction of the screen height, so the pixel dimension is divided by
        // it; for example, 48 px on a 1920 px screen gives 0.025.
        layoutParams.verticalMargin = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
        layoutParams.windowAnimations = app.zalroto.journal.R.style.DialogSlideAnimation;
        getDialog().getWindow().setSoftInputMode(4);
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedState) {
        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        Context content = getContext();
        LinkAdapter adapter = new LinkAdapter();
        // The selection starts as an empty list, so handlers that read selected.getValue() get a
        // list from the start.
        MutableLiveData liveData = new MutableLiveData(new ArrayList());
        adapter.selected = liveData;
        adapter.context = content;
        this.adapter = adapter;
        ((DialogFragmentNewsBinding) binding).rvElement.setLayoutManager(layoutManager);
        ((DialogFragmentNewsBinding) binding).rvElement.setAdapter(adapter);
        // Selection changes expand or collapse the bottom bar through LinksObserver type 1.
        adapter.selected.observe(getViewLifecycleOwner(), new LinksObserver(this, 1));
        ((DialogFragmentNewsBinding) binding).ibSort.setOnClickListener(new ClickHandler(this, 0));
    }

    /**
     * Swaps the selection for a new empty list and notifies the adapter: AdapterAction 0 runs over
     * the new list, then AdapterAction 1 runs over each recorded position. Positions come from
     * pendingItems.indexOf, which gives -1 for an item that is not present.
     */
    public final void deleteSelected() {
        LinkAdapter adapter = this.adapter;
        Iterable iterable = new LinkedList<>();
        // Remember where the selected items sit before the selection is replaced
        LinkedList positionList = new LinkedList();
        MutableLiveData selected = adapter.selected;
        for (ItemKey item : (List<ItemKey>) selected.getValue()) {
            positionList.add(adapter.pendingItems.indexOf(item));
        }
        // Setting the value fires the selection observer, which collapses the bar because the list
        // is empty.
        selected.setValue(iterable);
        iterable.forEach(new AdapterAction(adapter, 0));
        positionList.forEach(new AdapterAction(adapter, 1));
    }
}
