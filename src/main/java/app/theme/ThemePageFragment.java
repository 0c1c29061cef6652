/*
 * Builds one page of the theme store. onCreateView checks that the layout holds each required
 * child, fails with the first missing ID and wraps the found views in a binding. bindTheme then
 * finds the theme whose name equals the "uid" argument and loads its background and preview with
 * Glide. It also schedules a delayed task and fills a horizontal colour list with the theme's
 * buttons, selecting the default one. themeStore must be set before the view is created.
 */
package app.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;
import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;

import app.ui.base.ScreenFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import databinding.FragmentItemThemeBinding;

import themecolor.TaskDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.work.ViewFinder;

import android.os.Bundle;

import tasks.DelayedRunnable;

import theme.Theme;
import theme.ThemeButton;
import theme.ThemeCatalog;

import themepicker.ItemCallback;
import themepicker.ThemeRepository;

public class ThemePageFragment extends ScreenFragment<FragmentItemThemeBinding> {
    public static final int TYPE_PAGE = 0;
    public ThemeRepository themeStore;
    public Theme theme;
    public List colors;
    public ThemeColorAdapter colorAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_item_theme, container, false);
        // missingId is moved to each ID just before its lookup, so a failed check names that view;
        // e.g. with no calendarView the chain stops and the message names R.id.calendarView.
        int missingId = R.id.adsControl;
        // Some views, such as adsControl, cardCover and viewDivider, are only checked for presence
        // and are not kept in the binding.
        if (ViewFinder.findChildViewById(v, R.id.adsControl) != null) {
            missingId = R.id.calendarView;
            ThemeMonthCalendarView calendarView = (ThemeMonthCalendarView) ViewFinder.findChildViewById(v,
                    R.id.calendarView);
            if (calendarView != null) {
                missingId = R.id.cardCover;
                if (ViewFinder.findChildViewById(v, R.id.cardCover) != null) {
                    missingId = R.id.cardView5;
                    if (ViewFinder.findChildViewById(v, R.id.cardView5) != null) {
                        missingId = R.id.ibImagePicker;
                        ImageView imagePicker = (ImageView) ViewFinder.findChildViewById(v, R.id.ibImagePicker);
                        if (imagePicker != null) {
                            missingId = R.id.ibTheme;
                            ImageView themeButton = (ImageView) ViewFinder.findChildViewById(v, R.id.ibTheme);
                            if (themeButton != null) {
                                missingId = R.id.imageCover;
                                ImageView imageCover = (ImageView) ViewFinder.findChildViewById(v, R.id.imageCover);
                                if (imageCover != null) {
                                    missingId = R.id.imgTimeIcon;
                                    if (ViewFinder.findChildViewById(v, R.id.imgTimeIcon) != null) {
                                        missingId = R.id.main;
                                        ImageView mainImage = (ImageView) ViewFinder.findChildViewById(v, R.id.main);
                                        if (mainImage != null) {
                                            missingId = R.id.rvThemeColor;
                                            RecyclerView colorList = (RecyclerView) ViewFinder.findChildViewById(v,
                                                    R.id.rvThemeColor);
                                            if (colorList != null) {
                                                missingId = R.id.transparent_view;
                                                if (ViewFinder.findChildViewById(v, R.id.transparent_view) != null) {
                                                    missingId = R.id.viewDivider;
                                                    if (ViewFinder.findChildViewById(v, R.id.viewDivider) != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        ConstraintLayout root = (ConstraintLayout) v;
                                                        binding = new FragmentItemThemeBinding(root, calendarView,
                                                                imagePicker, themeButton, imageCover, mainImage,
                                                                colorList);
                                                        // bindTheme reads binding, so binding must be
                                                        // assigned before this call.
                                                        return bindTheme();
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
            }
        }
        // getResourceName gives the full package:type/entry form of the ID.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    private View bindTheme() {
        ThemeRepository themeStore = this.themeStore;
        // getArguments returns null for a fragment created without arguments, and getString would
        // then throw.
        String uid = getArguments().getString("uid");
        // getClass throws NullPointerException when themeStore is unset, so a missing store fails
        // here.
        themeStore.getClass();
        Iterator iterator = ThemeCatalog.getThemes().iterator();
        Theme found;
        // Linear scan by name; if no theme matches, found becomes null and the backgroundUrl read
        // below throws NullPointerException.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = (Theme) iterator.next();
        } while (!found.name.equals(uid));
        theme = found;

        // centerCrop scales the background to fill main and trims the overflow; with no URL the
        // image is just cleared.
        if (found.backgroundUrl != null) {
            ((RequestBuilder) Glide.with(this).load(theme.backgroundUrl).centerCrop()).into(binding.main);
        } else {
            binding.main.setImageBitmap(null);
        }

        // Preview image is loaded as a bitmap
        RequestManager requestManager = Glide.with(this);
        requestManager.getClass();
        // asBitmap makes Glide decode the preview as a Bitmap rather than a Drawable before it
        // goes into imageCover.
        RequestBuilder bitmapRequest = requestManager.asBitmap();
        bitmapRequest = bitmapRequest.load(theme.previewUrl);
        bitmapRequest.into(binding.imageCover);

        // Runs the DelayedRunnable 50 ms after this call, on the main thread whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(25, this), 50L);

        // colors refers to the theme's own button list, not a copy.
        colors = theme.buttons;
        requireContext();

        // Horizontal and not reversed, so the first button sits at the start edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvThemeColor.setLayoutManager(layoutManager);

        ItemCallback diffCallback = ThemeColorAdapter.DIFF_CALLBACK;
        ThemeColorAdapter adapter = new ThemeColorAdapter(diffCallback);
        new ArrayList<>();
        adapter.selectedTheme = null;
        colorAdapter = adapter;
        binding.rvThemeColor.setAdapter(adapter);

        colorAdapter.submitList(colors);

        // Move the selection to the theme's default button and refresh both rows
        ThemeColorAdapter current = colorAdapter;
        ThemeButton defaultButton = theme.defaultButton;
        // The old index is read before the swap so its row can lose the check; here selectedTheme
        // is still null, so indexOf yields -1 unless the list holds a null.
        int previousIndex = current.getCurrentList().indexOf(current.selectedTheme);
        current.selectedTheme = defaultButton;
        current.notifyItemChanged(previousIndex);
        // Redraws the default button's row so its check appears; finding it relies on submitList
        // having made colors the current list.
        current.notifyItemChanged(current.getCurrentList().indexOf(defaultButton));

        colorAdapter.themeManager = new TaskDispatcher(1, this);

        // Returns the same ConstraintLayout that onCreateView inflated.
        return binding.root;
    }
}
