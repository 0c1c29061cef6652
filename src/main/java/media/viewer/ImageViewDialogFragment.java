/*
 * Shows a list of cached media items as swipeable full pages in a dialog, opening at the item the
 * caller chose. items and currentItem must be set before the view is created: the pager adapter
 * reads the list's size and entries, and the start page comes from indexOf on that list. The audio
 * and video pages schedule periodic progress tasks on the shared timer, and onDestroyView cancels
 * it.
 */
package media.viewer;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.journal.binding.PagerBinding;
import app.journal.model.CachedFileItem;

import app.zalroto.journal.R;

import app.ui.base.BasePresenterFragment;

import app.work.ViewFinder;

import java.util.List;
import java.util.Timer;

public final class ImageViewDialogFragment extends BasePresenterFragment {
    /**
     * Shared by the audio and video pages, which reach it through getParentFragment. It may be
     * null, hence the check before cancelling.
     */
    public Timer timer;
    public List items;
    public CachedFileItem currentItem;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.image_view_dialog_fragment, viewGroup, false);
        int i = R.id.imageCover;
        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.imageCover);
        if (viewPager2 != null) {
            // The adapter receives this fragment twice: once as owner of the item list and once as
            // the host whose child fragment manager keeps the pages. That makes this dialog the
            // parent fragment of every page.
            this.binding = new PagerBinding((ConstraintLayout) inflate, viewPager2);
            ((PagerBinding) this.binding).pager.setAdapter(new MediaPagerAdapter(this, this));
            ((PagerBinding) this.binding).pager.setCurrentItem(this.items.indexOf(this.currentItem), false);
            return ((PagerBinding) this.binding).rootView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        // Dialog height is the full screen height minus the bottom margin dimension. For example,
        // a 2000 px screen with a 200 px margin gives 1800 px.
        int i = Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
        // 48 is Gravity.TOP, so the dialog sits at the top and leaves the margin free at the
        // bottom. The width of -1 is MATCH_PARENT.
        getDialog().getWindow().getAttributes().gravity = 48;
        getDialog().getWindow().setLayout(-1, i);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
        super.onStart();
    }

    @Override
    public final void onDestroyView() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}
