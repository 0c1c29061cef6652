/*
 * RecyclerView adapter for a list of LocalTime values shown as selectable buttons, either as times
 * of day or as durations. Selection is a single index, selectedPosition, where -1 means none. The
 * MinuteViewHolder or ReminderViewHolder created for the mode updates that index on click, and
 * binding here colors the matching row. listener is left for the view holders to cast to their own
 * callback type, and context is taken from the parent in onCreateViewHolder for use in binding.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.journal.support.AppSettings;

import calendar.DialogHelper;

import androidx.core.content.res.ResourcesCompat;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MinutePickerAdapter extends Adapter {

    // 0: times of day; otherwise durations shown in minutes or hours
    public final int mode;

    public List items;

    public Object listener;

    public int selectedPosition;
    public Context context;


    public MinutePickerAdapter( int mode, List list) {
        // Starts with no row selected and no context; context arrives when the first holder is
        // created.
        this.selectedPosition = -1;
        this.mode = mode;
            this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: return items.size();
            default: return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                holder = (MinuteViewHolder) holder;
                TextView textView = ((MinuteViewHolder) holder).minuteView;
                textView.setText(((LocalTime) items.get(position)).format(DateTimeFormatter.ofPattern("HH:mm")));

                // The first row uses the semi-bold font and every other row the regular one.
                Typeface regular = ResourcesCompat.getFont(this.context, position == 0 ? R.font.oswald_semi_bold : R.font.oswald_regular);
                textView.setTypeface(regular);

                // Selection is compared against the holder's current adapter position, the same
                // value the view holders store on click.
                if (holder.getAdapterPosition() == selectedPosition) {
                        AppSettings prefsHelper = AppSettings.getInstance();
                        Context context = this.context;

                        int color = prefsHelper.getPrimaryColor(context);
                        int drawable = R.drawable.rounded_button_stroke_colored;
                        textView.setTextColor(color);
                        textView.setBackgroundResource(drawable);
                } else {
                    int color = this.context.getColor(R.color.grey_white_normal);
                    int drawable = R.drawable.rounded_button_stroke;
                    textView.setTextColor(color);
                    textView.setBackgroundResource(drawable);

                }
                break;
            default:
                holder = (ReminderViewHolder) holder;
                TextView textView2 = ((ReminderViewHolder) holder).minuteView;
                // A duration under an hour shows its minutes, for example 00:15 as 15 minutes.
                // Otherwise only the hour field is shown, so 02:00 becomes 2 hours and any minutes
                // are left out.
                textView2.setText(
                        (((LocalTime) items.get(position)).getHour() == 0) ?
                                ((LocalTime) items.get(position)).format(DateTimeFormatter.ofPattern("m")) + " minutes" :
                                ((LocalTime) items.get(position)).format(DateTimeFormatter.ofPattern("H")) + " hours"
                );
                // Selected rows get the primary color and the colored stroke; all others revert to
                // grey, so a recycled holder loses any old highlight.
                if (holder.getAdapterPosition() == selectedPosition) {

                    AppSettings prefsHelper = AppSettings.getInstance();
                    Context context = this.context;

                    int color = prefsHelper.getPrimaryColor(context);
                    int drawable = R.drawable.rounded_button_stroke_colored;
                    textView2.setTextColor(color);
                    textView2.setBackgroundResource(drawable);
                } else {
                    int color = this.context.getColor(R.color.grey_white_normal);
                    int drawable = R.drawable.rounded_button_stroke;
                    textView2.setTextColor(color);
                    textView2.setBackgroundResource(drawable);

                }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // Both modes inflate the same layout and differ only in the holder class, which
                // decides the click behavior.
                View view = DialogHelper.inflate(parent, R.layout.item_view_minute_picker, parent, false);
                this.context = parent.getContext();
                return new MinuteViewHolder(this, view);
            default:
                View view2 = DialogHelper.inflate(parent, R.layout.item_view_minute_picker, parent, false);
                this.context = parent.getContext();
                return new ReminderViewHolder(this, view2);
        }
    }

}
