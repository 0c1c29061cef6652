/*
 * Shows a year calendar in a dialog pinned near the top of the screen and reports the chosen month
 * back to the timeline when the dialog closes. onCreateView inflates a LinearLayout root, requires
 * the year calendar child and keeps both in the binding. onStart sizes and positions the window.
 * onDismiss reads the calendar's selected month through that binding, so onCreateView must have
 * run first.
 */
package app.dialogs;

import android.os.Bundle;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import app.ui.base.BasePresenterFragment;

import io.zalroto.jcalendar.year.MonthYearCalendarView;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Objects;

import app.journal.binding.YearCalendarBinding;

import app.journal.timeline2.TimelineCallback;

import app.work.ViewFinder;

public class YearCalendarDialog extends BasePresenterFragment<YearCalendarBinding> {
	public TimelineCallback host;
	@Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.dialog_fragment_year_calendar_day_picker, container, false);
		int id = R.id.yearCalendar;
		MonthYearCalendarView yearCalendar = (MonthYearCalendarView) ViewFinder.findChildViewById(view, R.id.yearCalendar);
		// A missing calendar view fails at once with an exception naming its resource ID.
		if (yearCalendar == null) {
			final String name = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(name));
		}
		// The layout root must be a LinearLayout, or this cast throws ClassCastException.
		LinearLayout layout = (LinearLayout)view;
		binding = new YearCalendarBinding(layout, yearCalendar);
		return layout;
	}

	@Override public final void onStart() {
		int width = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
		// Height is the full screen height minus a bottom margin; for a 2000 px screen and a 200
		// px margin, the dialog is 1800 px tall.
		int height = Resources.getSystem().getDisplayMetrics().heightPixels
								 - getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
		Objects.requireNonNull(getDialog()).getWindow().setLayout(width, height);
		WindowManager.LayoutParams wlp = Objects.requireNonNull(this.getDialog().getWindow()).getAttributes();
		wlp.gravity = Gravity.TOP;
		// verticalMargin is a fraction of screen height, so a 100 px dimension on a 2000 px screen
		// gives 0.05.
		wlp.verticalMargin = (float) getResources().getDimensionPixelSize(R.dimen.verticalMargin) / Resources.getSystem().getDisplayMetrics().heightPixels;//!!!!here you set vertical margin between dialog and top screen
		wlp.windowAnimations = R.style.DialogSlideAnimation;
		this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// The edited attributes object is written back so that the gravity, margin and animation
		// take effect.
		this.getDialog().getWindow().setAttributes(wlp);
		this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		super.onStart();
	}

	@Override public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (host != null) {
			// A selected month becomes its first day, so a selection of March yields March 1; no
			// selection gives null.
			LocalDate localDate = binding.yearCalendar.getSelectMonth() != null ? binding.yearCalendar.getSelectMonth().atDay(1) : null;
			TimelineFragment frag = host.timelineFragment;
			// The view model is called only when both a host and a month are present, with a
			// one-element list of that date.
			if (localDate != null) {
				frag.timelineViewModel.sortAndPublish(Collections.singletonList(localDate));
			}
		}
	}
}
