/*
 * A dialog fragment for managing tags. onCreateView builds the view binding by hand, gets a
 * TagViewModel from the fragment's own store and a TimelineViewModel from the activity's store,
 * then connects observers, click handlers, the bottom sheet and the search listener to them.
 * onCreateView assigns viewModel, tagAdapter and touchHelper, so it must run before anything that
 * uses those fields, including onDismiss. onStart sets the window's size, position and animation
 * before the dialog is shown. On dismissal, if selectionCallback is set, the adapter's selected
 * tag goes to that callback and is also passed, as a one-element list, to an asynchronous Realm
 * transaction.
 */
package tag;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.content.Context;

import adapters.MultiLayoutAdapter;

import app.zalroto.journal.R;

import app.ui.base.TextSearchFragment;

import app.ui.date.DateSelectListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.journal.timeline.TimelineDataSource;

import databinding.DialogFragmentTagManagementBinding;

import android.os.Bundle;

import app.factory.ViewModelFactory;

import androidx.core.content.res.ResourcesCompat;

import helpers.TimelineHelper;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import layouts.BottomTagBinding;

import listeners.SheetStateListener;

import app.reminder.Tag;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

import app.ui.SortOrder;

import app.journal.timeline2.TimelineViewModel;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.database.BatchTransaction;

import app.util.DateUtils;

import app.work.ViewFinder;

/**
 * The type argument is the binding class, and onCreateView stores an instance of it in the
 * inherited binding field.
 */
public class TagManagementDialog extends TextSearchFragment<DialogFragmentTagManagementBinding> {
    public static final int DEFAULT_POSITION;
    public final TimelineHelper pendingEvents = new TimelineHelper();
    public BottomSheetBehavior bottomSheetBehavior;
    public TopicAdapter tagAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Created in onCreateView but not attached there; it only acts on rvTag while an observer or
     * the search listener has attached it.
     */
    public ItemTouchHelper touchHelper;
    /**
     * Left null unless assigned from outside; when it is null, dismissing the dialog neither
     * reports nor writes anything.
     */
    public DateSelectListener selectionCallback;
    public TagViewModel viewModel;
    /**
     * Taken from the activity's ViewModelStore, so it is the same instance that other users of
     * that store receive.
     */
    public TimelineViewModel sharedViewModel;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment attaches the returned root view
        // itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_tag_management, viewGroup, false);
        // i always holds the id of the view being looked up, so if a lookup fails, the exception
        // at the end names that view.
        int i = R.id.bottom_tag;
        View bottomTagView = ViewFinder.findChildViewById(inflate, R.id.bottom_tag);
        if (bottomTagView != null) {
            BottomTagBinding bottomTag = BottomTagBinding.bind(bottomTagView);
            i = R.id.btnAddTag;
            Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.btnAddTag);
            if (button != null) {
                i = R.id.constraintLayout3;
                // constraintLayout3, constraintLayout5, tvNumFile and tvTagTitle are only checked
                // for presence; the binding does not keep them.
                if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.constraintLayout3)) != null) {
                    i = R.id.constraintLayout5;
                    if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.constraintLayout5)) != null) {
                        // The layout's root must be a CoordinatorLayout, or this cast throws; the
                        // bottom sheet set up below also depends on that parent.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        i = R.id.ibEditTag;
                        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.ibEditTag);
                        if (imageButton != null) {
                            i = R.id.ibSort;
                            ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.ibSort);
                            if (imageButton2 != null) {
                                i = R.id.rvTag;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvTag);
                                if (recyclerView != null) {
                                    i = R.id.search_view_quick;
                                    SearchView searchView = (SearchView) ViewFinder.findChildViewById(inflate, R.id.search_view_quick);
                                    if (searchView != null) {
                                        i = R.id.tvNumFile;
                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvNumFile)) != null) {
                                            i = R.id.tvTagTitle;
                                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvTagTitle)) != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // binding keeps the root and six of those views.
                                                this.binding = new DialogFragmentTagManagementBinding(coordinatorLayout, bottomTag, button, imageButton, imageButton2, recyclerView, searchView);
                                                // The dialog's own view model, keyed like the default provider key
                                                ViewModelFactory viewModelFactory = searchHelper;
                                                // The factory comes from the base class; if it is
                                                // null, this throws a NullPointerException with the
                                                // message "factory".
                                                Objects.requireNonNull(viewModelFactory, "factory");
                                                // The fragment's own store, so this TagViewModel
                                                // lasts as long as the dialog fragment and survives
                                                // configuration changes.
                                                ViewModelStore viewModelStore = getViewModelStore();
                                                ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory);
                                                KClass tagViewModelClass = Reflection.getOrCreateKotlinClass(TagViewModel.class);
                                                String tagViewModelName = DateUtils.getQualifiedName(tagViewModelClass);
                                                // The key is built from the class's qualified name,
                                                // and a local or anonymous class has no such name,
                                                // so it cannot be keyed.
                                                if (tagViewModelName == null) {
                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                }
                                                // The key uses the same prefix as
                                                // ViewModelProvider's default key, so any
                                                // default-style lookup on this store returns this
                                                // same instance.
                                                this.viewModel = (TagViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(tagViewModelName), TagViewModel.class);
                                                // Resets the order to ORDER each time the view is
                                                // created; the sort-order observer registered below
                                                // receives ORDER as its first value.
                                                this.viewModel.setSortOrder(SortOrder.ORDER);
                                                // The timeline view model shared with the activity
                                                FragmentActivity activity = requireActivity();
                                                ViewModelFactory viewModelFactory2 = searchHelper;
                                                Objects.requireNonNull(viewModelFactory2, "factory");
                                                ViewModelStore activityStore = activity.getViewModelStore();
                                                // The activity's store is checked separately because
                                                // it is a different owner from the fragment store
                                                // used above.
                                                Objects.requireNonNull(activityStore, "store");
                                                ViewModelProvider activityProvider = new ViewModelProvider(activityStore, viewModelFactory2);
                                                KClass timelineViewModelClass = Reflection.getOrCreateKotlinClass(TimelineViewModel.class);
                                                String timelineViewModelName = DateUtils.getQualifiedName(timelineViewModelClass);
                                                if (timelineViewModelName == null) {
                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                }
                                                // With the activity store and the default-style key,
                                                // this resolves to the TimelineViewModel the
                                                // activity and its other fragments share.
                                                this.sharedViewModel = (TimelineViewModel) activityProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(timelineViewModelName), TimelineViewModel.class);
                                                // Observers are bound to the view lifecycle, so they
                                                // stop when the view is destroyed and are not
                                                // stacked up when the view is recreated.
                                                this.viewModel.selectedTagsLiveData.observe(getViewLifecycleOwner(), new JournalTagObserver(this, 0));
                                                this.sharedViewModel.filterLiveData.observe(getViewLifecycleOwner(), new JournalTagObserver(this, 1));
                                                this.viewModel.sortOrderLiveData.observe(getViewLifecycleOwner(), new JournalTagObserver(this, 2));
                                                requireContext();
                                                this.layoutManager = new LinearLayoutManager(requireContext());
                                                this.tagAdapter = new TopicAdapter(requireContext());
                                                this.binding.rvTag.setLayoutManager(this.layoutManager);
                                                this.binding.rvTag.setAdapter(this.tagAdapter);
                                                // Tells rvTag that its own size does not depend on
                                                // the adapter's contents, so item changes do not
                                                // trigger a full relayout.
                                                this.binding.rvTag.setHasFixedSize(true);
                                                // Mode 0 makes the listener cast its target to
                                                // TagManagementDialog and filter
                                                // selectedTagsLiveData into tagAdapter.
                                                this.binding.searchViewQuick.setOnQueryTextListener(new SearchQueryListener(0, this));
                                                setSearchTextSize(this.binding.searchViewQuick);
                                                // BottomSheetBehavior.from requires the card to be a
                                                // direct child of a CoordinatorLayout that has a
                                                // bottom-sheet behavior; otherwise it throws.
                                                BottomSheetBehavior behavior = BottomSheetBehavior.from((CardView) this.binding.bottomTag.card);
                                                this.bottomSheetBehavior = behavior;
                                                // The sheet-state listener gets this dialog so it
                                                // can react when the bottom sheet changes state.
                                                behavior.addBottomSheetCallback(new SheetStateListener(3, this));
                                                ((LinearLayout) this.binding.bottomTag.secondOption).setOnClickListener(new JournalClickListener(this, 0));
                                                ((LinearLayout) this.binding.bottomTag.firstOption).setOnClickListener(new JournalClickListener(this, 1));
                                                this.binding.ibEditTag.setOnClickListener(new JournalClickListener(this, 2));
                                                // The adapter's selection live data is observed with
                                                // the view lifecycle, in the same way as the
                                                // view-model observers above.
                                                this.tagAdapter.selection.observe(getViewLifecycleOwner(), new JournalTagObserver(this, 3));
                                                // getFont loads the bundled font resource and can
                                                // throw if that resource cannot be found.
                                                this.binding.btnAddTag.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.oswald_regular));
                                                this.binding.btnAddTag.setOnClickListener(new JournalClickListener(this, 3));
                                                this.binding.ibSort.setOnClickListener(new JournalClickListener(this, 4));
                                                ((LinearLayout) this.binding.bottomTag.thirdOption).setOnClickListener(new JournalClickListener(this, 5));
                                                // The touch helper is not attached to rvTag here.
                                                // It is attached in manual order (JournalTagObserver,
                                                // SearchQueryListener) and detached while a query is typed.
                                                MultiLayoutAdapter multiLayoutAdapter = new MultiLayoutAdapter(new JournalCallbacks(this));
                                                this.touchHelper = new ItemTouchHelper(multiLayoutAdapter);
                                                // The CoordinatorLayout root becomes the fragment's
                                                // view.
                                                return this.binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returned null. For example, if rvTag is missing, i was set to
        // R.id.rvTag just before the failed lookup, so the message ends with rvTag's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        // Width is a fixed dimension resource, while height depends on the screen size.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
        // Uses the system display metrics, so the height is the full display height minus the
        // bottom margin; for example, 2000 px minus 120 px gives 1880 px.
        int dimensionPixelSize3 = Resources.getSystem().getDisplayMetrics().heightPixels - dimensionPixelSize2;
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not showing as a dialog; this check throws in
        // that case instead of failing on the next call.
        Objects.requireNonNull(dialog);
        dialog.getWindow().setLayout(dimensionPixelSize, dimensionPixelSize3);
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Anchors the window to the top of the screen, which is where the vertical margin below is
        // measured from.
        attributes.gravity = Gravity.TOP;
        // verticalMargin is a fraction of the screen height, so the pixel margin is divided by the
        // height in float; for example, 48 px over 2000 px gives 0.024.
        attributes.verticalMargin = getResources().getDimensionPixelSize(R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
        attributes.windowAnimations = R.style.DialogSlideAnimation;
        getDialog().getWindow().setSoftInputMode(4);
        // Changes to the attributes object take effect only when it is passed back here.
        getDialog().getWindow().setAttributes(attributes);
        // A color value of 0 makes the window background fully transparent, so only the layout's
        // own backgrounds are visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Called after the window is configured, so the dialog shown by the base onStart already
        // has these settings.
        super.onStart();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The base dismissal runs first; the selection is handled afterwards, and only when a
        // callback was set.
        super.onDismiss(dialogInterface);
        DateSelectListener dateSelectListener = this.selectionCallback;
        if (dateSelectListener != null) {
            // The callback receives whatever tag the adapter has selected when the dialog closes.
            dateSelectListener.onSelected(this.tagAdapter.selectedTag);
            TagViewModel tagViewModel = this.viewModel;
            Tag tag = this.tagAdapter.selectedTag;
            // Throws if onCreateView never assigned the view model, for example when the view was
            // never created.
            Objects.requireNonNull(tagViewModel);
            // The selected tag is wrapped in a one-element list because the batch transaction
            // takes a list; the write runs asynchronously after dismissal.
            List list = Collections.singletonList(tag);
            ((Realm) ((TimelineDataSource) tagViewModel.repository).databaseHolder.realm).executeTransactionAsync(new BatchTransaction(3, list));
        }
    }

    /** Name bridge: the first commit's obfuscated getContext() (tag/ShareExportTask). */
    public Context m() { return getContext(); }

    /** Name bridge: the first commit's obfuscated getParentFragmentManager() (tag/ShareExportTask). */
    public FragmentManager l() { return getParentFragmentManager(); }
}
