package week;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.zalroto.jcalendar.calendar_item.CalendarRow;

/** A week row of the day picker list; the adapter sets its CalendarRow after inflating. */
public final class WeekViewHolder extends RecyclerView.ViewHolder {
    public CalendarRow row;

    public WeekViewHolder(View itemView) {
        super(itemView);
    }
}
