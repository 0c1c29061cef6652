/*
 * Builds a small centred dialog for picking and managing tags. It has a RecyclerView of tags in
 * manual order and a bottom sheet of actions for the checked tag. onCreateView binds the required
 * views, gets a TagViewModel scoped to this dialog, feeds its tag list into a TopicAdapter and
 * attaches drag reordering. SmallTagObserver expands the sheet when a tag is checked and collapses
 * it when the check is cleared. The sheet's options and the add button go to
 * SmallTagClickListener.
 */
package tag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TextSearchFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.DialogFragmentSmallTagBinding;

import library.TypedDelegate;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import layouts.BottomTagBinding;

import listeners.SheetStateListener;

import app.work.g0_2;

import app.journal.support.AppSettings;

import app.ui.SortOrder;

import adapters.MultiLayoutAdapter;

import androidx.recyclerview.widget.ItemTouchHelper;

public class SmallTagDialog extends TextSearchFragment<DialogFragmentSmallTagBinding> {

    public static final int DEFAULT_ID = 0;

    public LinearLayoutManager layoutManager;

    public TopicAdapter adapter;

    public BottomSheetBehavior behavior;

    public TagViewModel viewModel;

    public SmallTagDialog() {

        AppSettings instance = AppSettings.getInstance();

        Context context = getContext();

        instance.getClass();

        AppSettings.getUserName(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(app.zalroto.journal.R.layout.dialog_fragment_small_tag, container, false);

        // i is updated before each lookup so the final exception reports the id that was missing.
        int i = app.zalroto.journal.R.id.bottom_tag;

        View findChildViewById = g0_2.i(v, i);

        if (findChildViewById != null) {

            // The bottom sheet's views are bound from this included layout, and its card drives
            // the BottomSheetBehavior below.
            BottomTagBinding bottomTag = BottomTagBinding.bind(findChildViewById);

            i = app.zalroto.journal.R.id.btnAddTag;

            TextView btnAddTag = (TextView) g0_2.i(v, i);

            if (btnAddTag != null) {

                i = app.zalroto.journal.R.id.linearLayout4;

                // This layout is only checked for presence and is not stored in the binding.
                if (((LinearLayout) g0_2.i(v, i)) != null) {

                    i = app.zalroto.journal.R.id.rvTag;

                    RecyclerView rvTag = (RecyclerView) g0_2.i(v, i);

                    if (rvTag != null) {

                        i = app.zalroto.journal.R.id.tvLabelJournal;

                        // The label is required but not stored in the binding.
                        if (((TextView) g0_2.i(v, i)) != null) {

                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) v;

                            this.binding = new DialogFragmentSmallTagBinding(coordinatorLayout, bottomTag, btnAddTag, rvTag);

                            // searchHelper serves as the factory, and the store is this dialog's,
                            // so the model is scoped to this fragment.
                            ViewModelProvider vmProvider = new ViewModelProvider(getViewModelStore(), this.searchHelper);

                            kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(TagViewModel.class);

                            String canonicalName = modelClass.getQualifiedName();

                            if (canonicalName == null) {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }

                            // The key follows ViewModelProvider's default key form, so a default
                            // lookup of TagViewModel in this store returns the same instance.
                            viewModel = (TagViewModel) vmProvider.get(
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), TagViewModel.class);

                            // Manual order keeps the list consistent with the drag reordering
                            // attached below.
                            viewModel.setSortOrder(SortOrder.ORDER);

                            // Action 1 routes each new tag list into adapter.replaceTags, but only
                            // while the view lifecycle is active.
                            viewModel.tagsLiveData.observe(getViewLifecycleOwner(), new SmallTagObserver(this, 1));

                            requireContext();

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());

                            layoutManager = linearLayoutManager;

                            TopicAdapter topicAdapter = new TopicAdapter(requireContext());

                            adapter = topicAdapter;

                            ((DialogFragmentSmallTagBinding) this.binding).rvTag.setLayoutManager(linearLayoutManager);
                            ((DialogFragmentSmallTagBinding) this.binding).rvTag.setAdapter(topicAdapter);

                            // Drag gestures go to a callback built from a delegate bound to this
                            // dialog. The helper stays attached here, whereas in the management
                            // dialog the sort order switches it on and off.
                            MultiLayoutAdapter touchCallback = new MultiLayoutAdapter(new TypedDelegate(23, this));

                            ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);

                            touchHelper.attachToRecyclerView(((DialogFragmentSmallTagBinding) this.binding).rvTag);

                            // BottomSheetBehavior.from throws unless the card's layout parameters
                            // carry a BottomSheetBehavior.
                            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((CardView) ((DialogFragmentSmallTagBinding) this.binding).bottomTag.card);
                            this.behavior = sheetBehavior;

                            // Sheet state changes are reported to a listener bound to this dialog.
                            sheetBehavior.addBottomSheetCallback(new SheetStateListener(2, this));

                            ((LinearLayout) ((DialogFragmentSmallTagBinding) this.binding).bottomTag.secondOption).setOnClickListener(new SmallTagClickListener(this, 0));
                            ((LinearLayout) ((DialogFragmentSmallTagBinding) this.binding).bottomTag.firstOption).setOnClickListener(new SmallTagClickListener(this, 1));

                            // The second option opens speech input and the first asks to delete,
                            // and both need a checked tag. This observer expands the sheet when a
                            // tag is checked and collapses it when the check is cleared.
                            adapter.selection.observe(getViewLifecycleOwner(), new SmallTagObserver(this, 0));

                            ((DialogFragmentSmallTagBinding) this.binding).btnAddTag.setOnClickListener(new SmallTagClickListener(this, 2));

                            return ((DialogFragmentSmallTagBinding) this.binding).rootView;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and i then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {

        // Uses the same window size as JournalTagDialog, from fixed dimension resources.
        int width = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.small_tag_popup_width);
        int height = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.small_tag_popup_height);

        Dialog dialog = getDialog();

        Objects.requireNonNull(dialog);

        dialog.getWindow().setLayout(width, height);

        Window window = getDialog().getWindow();

        Objects.requireNonNull(window);

        WindowManager.LayoutParams params = window.getAttributes();

        // 17 is Gravity.CENTER.
        params.gravity = 17;

        // The margin is converted to a fraction of screen height. For example, 60 px on a 2000 px
        // display gives 0.03.
        params.verticalMargin = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
        params.windowAnimations = app.zalroto.journal.R.style.DialogSlideAnimation;

        // 4 is SOFT_INPUT_STATE_VISIBLE. The transparent ColorDrawable leaves the layout's own
        // background visible.
        getDialog().getWindow().setSoftInputMode(4);
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        super.onStart();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Unlike JournalTagDialog, dismissal here reports no selection.
        super.onDismiss(dialog);
    }
}
