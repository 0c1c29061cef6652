/*
 * Tracks app bar scroll offsets and shows the fragment's collapsed header only while the bar is
 * fully collapsed. setState acts only when the state changes: it fades the header in with a
 * delayed transition on full collapse and hides it at once otherwise.
 */
package app.journal.timeline2;

import android.view.View;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TimelineFragment fragment;
    public int state;

    public AppBarOffsetListener(TimelineFragment fragment) {
        this.state = 3;
        this.fragment = fragment;
    }

    // 1 = expanded, 2 = fully collapsed, 3 = in between
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayoutN, int i60) {
        // With a total scroll range of 200, offset 0 gives 1, offset -200 or beyond gives 2, and
        // offset -80 gives 3.
        setState(i60 == 0 ? 1 : Math.abs(i60) >= appBarLayoutN.getTotalScrollRange() ? 2 : 3);
    }

    public void setState(int i) {
        if (state != i) {
            if (i == 2) {
                androidx.transition.TransitionManager.beginDelayedTransition(fragment.binding2.appBarContent, null);
                fragment.binding2.collapsedHeader.setVisibility(View.VISIBLE);
            } else {
                fragment.binding2.collapsedHeader.setVisibility(View.GONE);
            }
        }
        state = i;
    }
}
