/*
 * Shows a popup for choosing how selected journal items are styled: a heading checkbox, bold and
 * italic, underline and strike-through, an upper-case control, eight colour swatches and a grid of
 * list markers. onCreateView binds the layout, attaches click listeners that report back to this
 * fragment with an integer code, fills the marker grid and draws the current state through
 * applyStyle. setColorIndex, toggleSizeStyle and toggleDecoration change the shared style object
 * and then call applyStyle again, so the view always mirrors that object. When the dialog closes,
 * onDismiss passes the style and a copy of the presenter fragment's selected items to an
 * asynchronous Realm transaction, then clears that selection.
 */
package style;

import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ContentAdapter;
import app.zalroto.journal.R;
import app.ui.base.BasePresenterFragment;
import app.journal.binding.StylePickerBinding;
import app.journal.detail.JournalCallback;
import app.journal.detail.TopicDetailFragment;
import fragment.UpdateTopicRequest;
import io.realm.Realm;
import app.json.ClickHandler;
import app.journal.model.SpannedItem;
import pairs.NamePair;
import app.journal.support.AppSettings;
import app.journal.text.TextStyleState;
import app.journal.timeline.JournalItemBuilder;
import util.ResourcesCompatHelper;
import app.work.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TextStylePickerDialog extends BasePresenterFragment<StylePickerBinding> {
    /**
     * Working style for the dialog: the toggle and colour methods change it, applyStyle reads it,
     * and onDismiss sends it to the database transaction.
     */
    public TextStyleState style;
    /**
     * Assigned from outside; while it is null, closing the dialog saves nothing.
     */
    public JournalCallback presenter;
    public ArrayList bulletOptions;

    public static final int NO_SELECTION = 0;

    public ContentAdapter bulletAdapter;

    /**
     * Creates the style, the marker adapter and the list of marker options before any view exists,
     * since onCreateView uses all three straight away.
     */
    public TextStylePickerDialog(){
        style = new TextStyleState();
        bulletAdapter = new ContentAdapter();
        bulletOptions = new ArrayList();
    }

    /**
     * Assigns none of the fields, so style, bulletAdapter and bulletOptions stay null here unless
     * something sets them before onCreateView runs.
     */
    public TextStylePickerDialog(int i) {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_text_element_style_picker, container, false);

        // look up every child view; the first one missing is reported below
        StylePickerBinding bound = null;
        // Holds the ID of the last lookup, so when the labeled block is left early the exception
        // can name the view that was not found.
        int id;
        lookup:
        {
            id = R.id.cbHeading;
            CheckBox cbHeading = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (cbHeading == null) break lookup;
            id = R.id.cvBlack;
            CardView cvBlack = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvBlack == null) break lookup;
            id = R.id.cvBlue;
            CardView cvBlue = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvBlue == null) break lookup;
            id = R.id.cvGreen;
            CardView cvGreen = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvGreen == null) break lookup;
            id = R.id.cvOrange;
            CardView cvOrange = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvOrange == null) break lookup;
            id = R.id.cvPink;
            CardView cvPink = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvPink == null) break lookup;
            id = R.id.cvPurple;
            CardView cvPurple = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvPurple == null) break lookup;
            id = R.id.cvRed;
            CardView cvRed = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvRed == null) break lookup;
            id = R.id.cvYellow;
            CardView cvYellow = (CardView) ViewFinder.findChildViewById(view, id);
            if (cvYellow == null) break lookup;
            id = R.id.imCheckBlack;
            ImageView imCheckBlack = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckBlack == null) break lookup;
            id = R.id.imCheckBlue;
            ImageView imCheckBlue = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckBlue == null) break lookup;
            id = R.id.imCheckGreen;
            ImageView imCheckGreen = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckGreen == null) break lookup;
            id = R.id.imCheckOrange;
            ImageView imCheckOrange = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckOrange == null) break lookup;
            id = R.id.imCheckPink;
            ImageView imCheckPink = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckPink == null) break lookup;
            id = R.id.imCheckPurple;
            ImageView imCheckPurple = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckPurple == null) break lookup;
            id = R.id.imCheckRed;
            ImageView imCheckRed = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckRed == null) break lookup;
            id = R.id.imCheckYellow;
            ImageView imCheckYellow = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imCheckYellow == null) break lookup;
            // These layouts and the title views must be present, but they are only checked and are
            // not passed to the binding.
            id = R.id.linearLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.linearLayout6;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.rvListStyle;
            RecyclerView rvListStyle = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (rvListStyle == null) break lookup;
            id = R.id.tvBold;
            TextView tvBold = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvBold == null) break lookup;
            id = R.id.tvItalic;
            TextView tvItalic = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvItalic == null) break lookup;
            id = R.id.tvSpan;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.tvStrikeThrough;
            TextView tvStrikeThrough = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvStrikeThrough == null) break lookup;
            id = R.id.tvTitle;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.tvTitle2;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.tvTitle3;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.tvUnderline;
            TextView tvUnderline = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvUnderline == null) break lookup;
            id = R.id.tvUpperCase;
            TextView tvUpperCase = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvUpperCase == null) break lookup;

            // Reached only when every lookup above succeeds; the inflated root is cast to a
            // CardView and becomes the binding's root.
            bound = new StylePickerBinding((CardView) view, cbHeading, cvBlack, cvBlue, cvGreen,
                    cvOrange, cvPink, cvPurple, cvRed, cvYellow,
                    imCheckBlack, imCheckBlue, imCheckGreen, imCheckOrange, imCheckPink,
                    imCheckPurple, imCheckRed, imCheckYellow, rvListStyle, tvBold,
                    tvItalic, tvStrikeThrough, tvUnderline, tvUpperCase);
        }
        if (bound == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = bound;

        binding.cbHeading.setChecked(style.heading);
        // Each listener gets this fragment and an integer code; what each code does is decided
        // inside the listener classes, not here.
        binding.cbHeading.setOnCheckedChangeListener(new ToggleCheckedListener(0, this));
        binding.tvBold.setOnClickListener(new ActionClickListener(this, 4));
        binding.tvUpperCase.setOnClickListener(new ActionClickListener(this, 5));

        // Styles the label text itself with an underline across its whole length, so the button
        // shows the effect it applies.
        SpannableString underline = new SpannableString("Underline");
        underline.setSpan(new UnderlineSpan(), 0, underline.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvUnderline.setText(underline);
        binding.tvUnderline.setOnClickListener(new ActionClickListener(this, 6));


        SpannableString strikeThrough = new SpannableString("Through");
        strikeThrough.setSpan(new StrikethroughSpan(), 0, strikeThrough.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvStrikeThrough.setText(strikeThrough);
        binding.tvStrikeThrough.setOnClickListener(new ActionClickListener(this, 7));

        binding.tvItalic.setOnClickListener(new ActionClickListener(this, 8));
        binding.cvBlue.setOnClickListener(new ActionClickListener(this, 9));

        binding.cvOrange.setOnClickListener(new ActionClickListener(this, 10));
        binding.cvPink.setOnClickListener(new ActionClickListener(this, 11));
        binding.cvGreen.setOnClickListener(new ActionClickListener(this, 12));
        // The colour swatches reuse codes 0 to 3 and 9 to 12 with ActionClickListener, so adding a
        // new action code must avoid both ranges.
        binding.cvRed.setOnClickListener(new ActionClickListener(this, 0));
        binding.cvPurple.setOnClickListener(new ActionClickListener(this, 1));
        binding.cvYellow.setOnClickListener(new ActionClickListener(this, 2));
        binding.cvBlack.setOnClickListener(new ActionClickListener(this, 3));

        // Eight marker options, shown in the four-column grid set up below as two rows of four.
        bulletOptions.add(new NamePair("1."));
        bulletOptions.add(new NamePair("1)"));
        bulletOptions.add(new NamePair("a.", "a."));
        bulletOptions.add(new NamePair("a)", "a)"));
        bulletOptions.add(new NamePair("\u25cf"));
        bulletOptions.add(new NamePair("\u2578", "\u2013"));
        bulletOptions.add(new NamePair("+"));
        bulletOptions.add(new NamePair("*"));

        // The options must be added before setItems so the adapter starts with the full list.
        bulletAdapter.setItems(bulletOptions);

        // A selected marker is tinted with the app's primary colour and the others with a light
        // grey.
        bulletAdapter.tintSelected = AppSettings.getInstance().getPrimaryColor(requireContext());
        bulletAdapter.tintUnselected = requireContext().getColor(R.color.white_grey);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        binding.rvListStyle.setLayoutManager(layoutManager);
        binding.rvListStyle.setAdapter(bulletAdapter);
        // Clicks on marker cells come back to this fragment through a handler with code 27.
        bulletAdapter.callback = new ClickHandler(27, this);

        // Draws the initial state only after the binding and the adapter are ready, because
        // applyStyle touches both.
        applyStyle(style);

        return binding.root;
    }

    @Override
    public final void onResume() {
        // Fixes the window to the dimensions from resources, gives it a transparent background and
        // a zoom animation, and lets it resize when the soft keyboard opens; this runs on every
        // resume, before super.onResume.
        int width = getResources().getDimensionPixelSize(R.dimen.element_style_popup_width);
        int height = getResources().getDimensionPixelSize(R.dimen.element_style_popup_height);

        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onResume();
    }

    /**
     * Only adds highlights and never clears them; applyStyle resets the backgrounds first. Codes 1
     * to 3 cover bold and italic (3 means both) and 4, 5 and 9 cover underline and strike-through
     * (9 means both), so both style fields can go through this one switch. Any other value,
     * including 0, changes nothing.
     */
    public final void updateSelectionBackground(int style){
        switch(style){
            case 1:
                binding.tvBold.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                return;
            case 2:
                binding.tvItalic.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                return;
            case 3:
                binding.tvBold.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                binding.tvItalic.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                return;
            case 4:
                binding.tvUnderline.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                return;
            case 5:
                binding.tvStrikeThrough.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                return;
            case 9:
                binding.tvUnderline.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                binding.tvStrikeThrough.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style_select));
                return;
        }
    }

    /**
     * Re-renders the dialog from the state object: one colour tick, the highlighted style buttons,
     * and the marker selection.
     */
    public final void applyStyle(TextStyleState style){
        // Hides every tick first so that exactly one is visible once the chain below has run.
        binding.imCheckBlack.setVisibility(View.GONE);
        binding.imCheckBlue.setVisibility(View.GONE);
        binding.imCheckGreen.setVisibility(View.GONE);
        binding.imCheckOrange.setVisibility(View.GONE);
        binding.imCheckPink.setVisibility(View.GONE);
        binding.imCheckPurple.setVisibility(View.GONE);
        binding.imCheckRed.setVisibility(View.GONE);
        binding.imCheckYellow.setVisibility(View.GONE);

        // colorIndex is compared with resolved colour values, not with positions, so it must hold
        // a colour int. Any value that matches none of the seven named colours shows the black
        // tick.
        int color = style.colorIndex;
        if(color == getContext().getColor(R.color.app_blue))
            binding.imCheckBlue.setVisibility(View.VISIBLE);
        else if(color == getContext().getColor(R.color.app_green))
            binding.imCheckGreen.setVisibility(View.VISIBLE);
        else if(color == getContext().getColor(R.color.app_orange))
            binding.imCheckOrange.setVisibility(View.VISIBLE);
        else if(color == getContext().getColor(R.color.app_pink))
            binding.imCheckPink.setVisibility(View.VISIBLE);
        else if(color == getContext().getColor(R.color.app_purple))
            binding.imCheckPurple.setVisibility(View.VISIBLE);
        else if(color == getContext().getColor(R.color.app_red))
            binding.imCheckRed.setVisibility(View.VISIBLE);
        else if(color == getContext().getColor(R.color.app_yellow))
            binding.imCheckYellow.setVisibility(View.VISIBLE);
        else
            binding.imCheckBlack.setVisibility(View.VISIBLE);

        // Resets the five style buttons to the unselected background before
        // updateSelectionBackground highlights the active ones; the upper-case button's highlight
        // follows style.underline.
        binding.tvBold.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style));
        binding.tvItalic.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style));
        binding.tvStrikeThrough.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style));
        binding.tvUnderline.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style));
        binding.tvUpperCase.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), R.drawable.bg_text_style));
        binding.tvUpperCase.setBackground(ResourcesCompatHelper.getDrawable(requireContext(), style.underline ? R.drawable.bg_text_style_select : R.drawable.bg_text_style));

        // Both fields go through the same switch; their codes do not overlap, so each call
        // highlights only its own buttons.
        updateSelectionBackground(style.sizeStyle);
        updateSelectionBackground(style.decoration);

        int i;
        // The old selection's position is looked up before the selection is replaced, so both the
        // old row and the new row can be redrawn. Without a bullet the selection falls back to the
        // first option.
        if(style.bullet != null){

            NamePair previous = (NamePair) bulletAdapter.selection;
            bulletAdapter.selection = new NamePair(style.bullet);
            i = bulletAdapter.items.indexOf(previous);
        }else{
            NamePair previous = (NamePair) bulletAdapter.selection;
            bulletAdapter.selection = new NamePair("1.");
            i = bulletAdapter.items.indexOf(previous);
        }
        bulletAdapter.refreshItem(i);
        // Finds the new selection's position in the list with indexOf; the row is redrawn only if
        // that lookup finds it.
        i = bulletAdapter.items.indexOf((NamePair) bulletAdapter.selection);
        bulletAdapter.refreshItem(i);
    }

    /**
     * Stores the colour value and redraws, which moves the tick to the matching swatch.
     */
    public final void setColorIndex(int index){
        style.colorIndex = index;
        applyStyle(style);
    }

    /**
     * Expects s to be 1 or 2. Example: sizeStyle 1 with s = 2 gives 3 (both); sizeStyle 3 with s =
     * 1 gives 3 - 1 = 2, so only italic remains; choosing the active value again gives 0.
     */
    public final void toggleSizeStyle(int s){
        if(style.sizeStyle == s)
            style.sizeStyle = 0;
        else if(style.sizeStyle == 0)
            style.sizeStyle = s;
        else if(style.sizeStyle == 3) // both set, turn off the chosen one
            style.sizeStyle = 3 - s;
        else
            style.sizeStyle = 3; // both set

        applyStyle(style);
    }

    /**
     * Same scheme with codes 4 and 5, where 9 means both. Example: decoration 4 with s = 5 gives
     * 9; decoration 9 with s = 4 gives 9 - 4 = 5. Any other s would produce a value that
     * updateSelectionBackground does not handle.
     */
    public final void toggleDecoration(int s){
        if(style.decoration == s)
            style.decoration = 0;
        else if(style.decoration == 0)
            style.decoration = s;
        else if(style.decoration == 9) // both set, turn off the chosen one
            style.decoration = 9 - s;
        else
            style.decoration = 9; // both set

        applyStyle(style);
    }

    @Override
    public final void onDismiss(DialogInterface dialog){
        // The super call comes first; saving happens only when a presenter was set.
        super.onDismiss(dialog);
        if(presenter != null){
            TopicDetailFragment fragment = presenter.fragment;
            // requireNonNull throws if the fragment's selection has no value, so the dialog should
            // be opened only while items are selected.
            List<SpannedItem> items = (List<SpannedItem>) fragment.adapter.selected.getValue();
            Objects.requireNonNull(items);

            // The selected items are copied into a new list, and the transaction receives that
            // list instead of the adapter's own.
            ArrayList s = new ArrayList();
            for(SpannedItem d : items)
                s.add(d);
            JournalItemBuilder builder = (JournalItemBuilder) fragment.presenter.journalRepository;
            ((Realm) builder.database.realm).executeTransactionAsync(new UpdateTopicRequest(s, 3, style));
            fragment.clearSelection();
        }
    }
}
