/*
 * Shows a dialog of seven preset app colors in a four-column grid and records a selection index.
 * onCreateView builds the binding by hand, and onViewCreated uses it to attach a click listener,
 * fill the color list and install a ThemeColorAdapter whose click listener is a kind 0
 * TaskDispatcher. onDestroyView drops the binding, so it is usable only between those calls.
 */
package themecolor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.journal.binding.MultiLayoutBinding;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.work.g0_2;

import app.journal.timeline2.TimelineCallback;

import calendar.SwitchClickListener;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

public class ThemeColorDialogFragment extends DialogFragment {
    public MultiLayoutBinding binding;
    public ThemeColorAdapter adapter;
    /**
     * Updated by the kind 0 TaskDispatcher to the adapter's selectedColor plus one; starts at 0.
     */
    public int selectedIndex = 0;
    public TimelineCallback colorHolder;
    /**
     * Color ints in display order, appended to in onViewCreated and handed to the adapter as its
     * list.
     */
    public final ArrayList colorList = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theme_color, container, false);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the exception names that view, e.g. a missing rvThemeColor reports its own resource
        // name.
        int missingId = R.id.btnSetTheme;
        CardView btnSetTheme = (CardView) g0_2.i(view, R.id.btnSetTheme);
        if (btnSetTheme != null) {
            missingId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) g0_2.i(view, R.id.constraintLayout);
            if (constraintLayout != null) {
                missingId = R.id.rvThemeColor;
                RecyclerView rvThemeColor = (RecyclerView) g0_2.i(view, R.id.rvThemeColor);
                if (rvThemeColor != null) {
                    missingId = R.id.tvThemeColor;
                    TextView tvThemeColor = (TextView) g0_2.i(view, R.id.tvThemeColor);
                    if (tvThemeColor != null) {
                        return (binding = new MultiLayoutBinding((ConstraintLayout) view, btnSetTheme, constraintLayout,
                                rvThemeColor, tvThemeColor)).getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding points at views of the destroyed view hierarchy; after clearing, any use
        // before the next onCreateView fails with a NullPointerException instead of touching stale
        // views.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.color_theme_popup_width);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.color_theme_popup_height);
        // Window size comes from the two popup dimensions, with a transparent background and zoom
        // animation, all set before super.onStart shows the dialog.
        getDialog().getWindow().setLayout(dimensionPixelSize, dimensionPixelSize2);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
        getDialog().getWindow().setSoftInputMode(16);
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        ((CardView) this.binding.detail).setOnClickListener(new SwitchClickListener(18, this));
        ArrayList arrayList = this.colorList;
        // Colors are added as blue, orange, pink, green, red, purple, yellow, which become adapter
        // positions 0 to 6.
        arrayList.add(Integer.valueOf(getContext().getColor(R.color.app_blue)));
        arrayList.add(Integer.valueOf(getContext().getColor(R.color.app_orange)));
        arrayList.add(Integer.valueOf(getContext().getColor(R.color.app_pink)));
        arrayList.add(Integer.valueOf(getContext().getColor(R.color.app_green)));
        arrayList.add(Integer.valueOf(getContext().getColor(R.color.app_red)));
        arrayList.add(Integer.valueOf(getContext().getColor(R.color.app_purple)));
        arrayList.add(Integer.valueOf(getContext().getColor(R.color.app_yellow)));
        getContext();
        // Four columns lay the seven colors out as a row of four and a row of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        ((RecyclerView) this.binding.extra).setLayoutManager(gridLayoutManager);
        ((RecyclerView) this.binding.extra).setHasFixedSize(true);
        ThemeColorAdapter colorAdapter = new ThemeColorAdapter(ThemeColorAdapter.diffCallback);
        new ArrayList<>();
        // -1 matches no adapter position, so no check icon shows at first.
        colorAdapter.selectedColor = -1;
        this.adapter = colorAdapter;
        ((RecyclerView) this.binding.extra).setAdapter(colorAdapter);
        ((RecyclerView) this.binding.extra).setRecycledViewPool(new RecycledViewPool());
        this.adapter.submitList(arrayList);
        // The listener is attached after the list is submitted; the kind 0 dispatcher writes
        // selectedIndex back to this fragment.
        this.adapter.clickListener = new TaskDispatcher(0, this);
    }
}
