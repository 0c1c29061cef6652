/*
 * Builds a dialog around a month calendar view, a checkbox and an OK button, then sizes and styles
 * its window when it starts. onCreateView inflates the layout, requires five child views and keeps
 * four of them in the binding. It wires the OK button and the calendar's date picking to listeners
 * that receive this fragment. The public selectedDate and host fields are left for other code to
 * set and read.
 */
package app.dialogs;

import android.os.Bundle;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.zalroto.journal.R;

import app.ui.base.BasePresenterFragment;

import calendar.SwitchClickListener;

import app.json.ClickHandler;

import io.zalroto.jcalendar.JappCalendarView.MonthPickerCalendarView;

import java.time.LocalDate;

import app.journal.binding.MonthPickerBinding;

import app.journal.timeline2.TimelineCallback;

import app.work.ViewFinder;

@SuppressWarnings("unused")
public class DayPickerDialog extends BasePresenterFragment<MonthPickerBinding> {
	public LocalDate selectedDate;
	public TimelineCallback host;
	@Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.dialog_fragment_day_picker, container, false);
		// id is updated before each lookup, so when a lookup returns null, id still names that
		// view for the exception below.
		int id = R.id.calendar;
		MonthPickerCalendarView calendarView = (MonthPickerCalendarView) ViewFinder.findChildViewById(view, R.id.calendar);
		if (calendarView != null) {
			id = R.id.cardView4;
			CardView cardView4 = (CardView) ViewFinder.findChildViewById(view, R.id.cardView4);
			if (cardView4 != null) {
				id = R.id.cbAutoCopyItem;
				CheckBox cbAutoCopyItem = (CheckBox) ViewFinder.findChildViewById(view, R.id.cbAutoCopyItem);
				if (cbAutoCopyItem != null) {
					id = R.id.ibOK;
					Button ibOK = (Button) ViewFinder.findChildViewById(view, R.id.ibOK);
					if (ibOK != null) {
						id = R.id.title;
						TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
						if (title != null) {
							// The binding is built only after all five lookups succeed; the card
							// view and title are checked for presence but not stored.
							binding = new MonthPickerBinding((androidx.cardview.widget.CardView)view, calendarView, cbAutoCopyItem, ibOK);
							ibOK.setOnClickListener(new SwitchClickListener(11,this));
							// Today's date in the calendar is drawn in black.
							binding.calendar.setTodayDateColor(Color.BLACK);
							binding.calendar.setDatePickerListener(new ClickHandler(26,this));
							return binding.rootView;
						}
					}
				}
			}
		}
		// Reached only when a lookup failed; for example, if ibOK is missing, id equals R.id.ibOK
		// and the message ends with that view's resource name.
		final String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
	@Override public final void onStart() {
		int width = getResources().getDimensionPixelSize(R.dimen.minute_popup_width);
		int height = getResources().getDimensionPixelSize(R.dimen.minute_popup_height);
		// getDialog() is dereferenced without a null check, so the fragment must be showing as a
		// dialog; its fixed size comes from the minute popup dimensions.
		getDialog().getWindow().setLayout(width, height);
		getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
		getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// The window settings are applied before the superclass's onStart runs.
		super.onStart();
	}
}
