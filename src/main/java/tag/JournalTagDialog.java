/*
 * Builds a compact centred dialog that lists tags in manual order, taken from a TagViewModel
 * scoped to this dialog. onCreateView binds the required views and wires the model's tag list to
 * an observer. It shows the list only when the tag source returns no saved frame. On dismissal, if
 * the list was visible, the highlighted tag is passed to tagSelectedListener, so that listener has
 * to be set before the dialog closes to receive anything.
 */
package tag;

import android.app.Dialog;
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TextSearchFragment;

import databinding.DialogFragmentJournalFrameBinding;

import frames.AttachmentManager;
import frames.SavedFrameStore;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import app.work.g0_2;

import app.ui.date.DateSelectListener;

import app.ui.SortOrder;

import themepicker.ObserverDispatcher;

public class JournalTagDialog extends TextSearchFragment<DialogFragmentJournalFrameBinding> {

    public static final int DEFAULT_ID = 0;

    /**
     * Cast to SavedFrameStore and read with loadFrame() in onCreateView, so it has to be assigned
     * before the view is created.
     */
    public AttachmentManager tagSource;

    public LinearLayoutManager layoutManager;

    public TopicAdapter adapter;

    /**
     * Called from onDismiss with the adapter's highlighted tag. It may stay null, in which case
     * dismissal reports nothing.
     */
    public DateSelectListener tagSelectedListener;

    public TagViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(app.zalroto.journal.R.layout.dialog_fragment_journal_frame, container, false);

        // Each required id is stored in i before its lookup, so when a lookup fails the exception
        // at the end names that exact id.
        int i = app.zalroto.journal.R.id.linearLayout4;

        // This layout is only checked for presence and is not kept in the binding.
        if (((LinearLayout) g0_2.i(v, i)) != null) {

            i = app.zalroto.journal.R.id.rvTag;

            RecyclerView rvTag = (RecyclerView) g0_2.i(v, i);

            if (rvTag != null) {

                i = app.zalroto.journal.R.id.tvLabelJournal;

                TextView tvLabelJournal = (TextView) g0_2.i(v, i);

                if (tvLabelJournal != null) {

                    i = app.zalroto.journal.R.id.tvMoreJournal;

                    TextView tvMoreJournal = (TextView) g0_2.i(v, i);

                    if (tvMoreJournal != null) {

                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) v;

                        this.binding = new DialogFragmentJournalFrameBinding(coordinatorLayout, rvTag, tvLabelJournal, tvMoreJournal);

                        // searchHelper serves as the ViewModel factory, and the store belongs to
                        // this dialog, so the view model is scoped to this fragment.
                        ViewModelProvider vmProvider = new ViewModelProvider(getViewModelStore(), this.searchHelper);

                        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(TagViewModel.class);

                        String canonicalName = modelClass.getQualifiedName();

                        // A null qualified name means a local or anonymous class, which cannot
                        // form the lookup key.
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }

                        // The key copies the prefix that ViewModelProvider uses by default, so any
                        // default lookup of TagViewModel in the same store returns this same
                        // instance.
                        viewModel = (TagViewModel) vmProvider.get(
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), TagViewModel.class);

                        // Manual order is forced so the list keeps the positions set by
                        // reordering.
                        viewModel.setSortOrder(SortOrder.ORDER);

                        // The observer is tied to the view lifecycle, so tag list updates stop
                        // reaching it once the view is destroyed.
                        viewModel.tagsLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(4, this));

                        requireContext();

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());

                        layoutManager = linearLayoutManager;

                        TopicAdapter topicAdapter = new TopicAdapter(requireContext());

                        adapter = topicAdapter;

                        ((DialogFragmentJournalFrameBinding) this.binding).rvTag.setLayoutManager(linearLayoutManager);
                        ((DialogFragmentJournalFrameBinding) this.binding).rvTag.setAdapter(topicAdapter);

                        // With no saved frame, the tag list and the more link are shown (0 is
                        // VISIBLE). Otherwise both are removed from the layout (8 is GONE).
                        if (((SavedFrameStore) this.tagSource).loadFrame() == null) {

                            ((DialogFragmentJournalFrameBinding) this.binding).rvTag.setVisibility(0);
                            ((DialogFragmentJournalFrameBinding) this.binding).tvMoreJournal.setVisibility(0);

                        } else {

                            ((DialogFragmentJournalFrameBinding) this.binding).rvTag.setVisibility(8);
                            ((DialogFragmentJournalFrameBinding) this.binding).tvMoreJournal.setVisibility(8);
                        }

                        ((DialogFragmentJournalFrameBinding) this.binding).tvLabelJournal.setOnClickListener(new JournalTagClickListener(this, 0));
                        ((DialogFragmentJournalFrameBinding) this.binding).tvMoreJournal.setOnClickListener(new JournalTagClickListener(this, 1));

                        return ((DialogFragmentJournalFrameBinding) this.binding).rootView;
                    }
                }
            }
        }

        // Reached only when a lookup above returned null, and i then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {

        // Fixed pixel sizes from resources, the same dimensions that SmallTagDialog uses.
        int width = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.small_tag_popup_width);
        int height = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.small_tag_popup_height);

        Dialog dialog = getDialog();

        Objects.requireNonNull(dialog);

        dialog.getWindow().setLayout(width, height);

        Window window = getDialog().getWindow();

        Objects.requireNonNull(window);

        WindowManager.LayoutParams params = window.getAttributes();

        // 17 is Gravity.CENTER, which centres the window.
        params.gravity = 17;

        // verticalMargin is a fraction of the screen height, so the pixel margin is divided by the
        // display height. For example, a 48 px margin on a 2400 px display gives 0.02.
        params.verticalMargin = getResources().getDimensionPixelSize(app.zalroto.journal.R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
        params.windowAnimations = app.zalroto.journal.R.style.DialogSlideAnimation;

        // 4 is SOFT_INPUT_STATE_VISIBLE. The transparent ColorDrawable lets the layout's own
        // background shape show.
        getDialog().getWindow().setSoftInputMode(4);
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        super.onStart();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Visibility 0 means the list was shown, and only then is the highlighted tag (possibly
        // null) reported.
        if (this.tagSelectedListener != null && ((DialogFragmentJournalFrameBinding) this.binding).rvTag.getVisibility() == 0) {
            this.tagSelectedListener.onSelected(this.adapter.selectedTag);
        }
    }
}
