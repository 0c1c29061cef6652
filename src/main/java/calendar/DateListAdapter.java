/*
 * Drives a RecyclerView in one of two modes fixed at construction: mode 0 lays out a calendar grid
 * of month headers, weekday headers and day cells, and mode 1 lists backup files with name, size,
 * date, folder path and a check icon. Each overridden method switches on mode, and the constructor
 * decides what `selected` holds: a plain list of selected date labels in mode 0, or a
 * MutableLiveData wrapping a list of files in mode 1. submitList replaces the rows and notifies
 * the RecyclerView, after which getItemViewType, onCreateViewHolder and onBindViewHolder read the
 * same items list by position. updateSelection reads `selected` as LiveData, so it needs the file
 * mode.
 */
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import recycler.BaseAdapter;
import app.recycler.BaseViewHolder;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

import app.journal.support.AppSettings;
import app.storage.FolderManager;
import calendar2.DateLabel;
import calendar2.DefaultDateLabel;
import calendar2.MonthLabel;
import calendar2.WeekdayLabel;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import app.util.DateUtils;
import adapters2.ListIndexConsumer;
import adapters2.ListViewHolder;

public class DateListAdapter extends BaseAdapter {
    public Object tag;
    /**
     * Set by submitList in file mode to the first file whose parent folder is not the backup
     * directory; if no such file is found, it keeps whatever value it had before.
     */
    public Object firstFile;
    /**
     * In file mode, a row whose file name equals this string is drawn as in progress, with the
     * spinner shown and the status icon hidden; while it is null, no row matches.
     */
    public Object currentName;
    /**
     * 0 selects the calendar branches of every switch, and 1 selects the file-list fields and
     * branches.
     */
    public final int mode;
    /**
     * In mode 0 this is one ArrayList that submitList refills in place; in mode 1 it stays null
     * until submitList stores the caller's list, which is why getItemCount checks for null in that
     * mode.
     */
    public List items;
    /**
     * Holds a List of DateLabel in mode 0 and a MutableLiveData of a List of File in mode 1; each
     * method casts it to the form its mode expects.
     */
    public Object selected;
    public Context context;
    /**
     * The primary color from AppSettings, used to highlight the current month header and checked
     * file icons.
     */
    public final int selectedColor;
    /**
     * The color R.color.text_inactive in the calendar mode and R.color.transparent_color in the
     * file mode; the file mode applies it to unchecked icons.
     */
    public final int inactiveColor;
    // Mode 0 listeners: day click (OnDateClickListener), month header click (ItemCallback) and
    // long click; mode 1 keeps the backup screen's item listener in cachedItem.
    public Object dateClickListener;
    public Object itemCallback;
    public Object longClickHandler;
    public Object cachedItem;

    /**
     * `what` becomes the mode; only mode 0 creates the items list here, while mode 1 waits for
     * submitList to supply one.
     */
    public DateListAdapter(Context context, int what) {
        this.mode = what;
        if (what != 1) {
            this.items = new ArrayList<>();
            this.selected = new ArrayList<>();
            this.context = context;
            this.selectedColor = AppSettings.getInstance().getPrimaryColor(context);
            this.inactiveColor = ContextCompat.getColor(context, R.color.text_inactive);
        } else {
            this.selected = new MutableLiveData(new ArrayList());
            this.context = context;
            this.inactiveColor = ContextCompat.getColor(context, R.color.transparent_color);
            this.selectedColor = AppSettings.getInstance().getPrimaryColor(context);
        }

    }

    /**
     * In mode 0 the viewType is a layout resource id, because getItemViewType returns layout ids,
     * so it is inflated directly.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        final View view;
        switch (this.mode) {
            default:
                view = DialogHelper.inflate(parent, R.layout.item_file_backup, parent, false);
                return new ListViewHolder(this, view);
            case 0:
                view = DialogHelper.inflate(parent, viewType, parent, false);
                // Replaces the stored context with the one from the inflated view; the bind code
                // uses it to resolve colors and drawables.
                this.context = view.getContext();
                // A week layout gets a WeekViewHolder and a month layout gets a MonthViewHolder;
                // every other type gets a SolarDateViewHolder.
                return viewType == R.layout.item_calendar_week ? new WeekViewHolder(this, view) : viewType == R.layout.item_calendar_month ? new MonthViewHolder(this, view) : new SolarDateViewHolder(this, view);
        }
    }

    public void submitList(List targetItems) {
        switch (this.mode) {
            case 0:
                // The diff is computed before the clear because calculateDiff runs right away and
                // must read the old rows before they are replaced.
                DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(this.items, targetItems, 0));
                this.items.clear();
                this.items.addAll(targetItems);
                // Dispatching after addAll means that when the RecyclerView rebinds the changed
                // positions, items already holds the new rows.
                diff.dispatchUpdatesTo(this);
                break;
            default:
                // Keeps the caller's list itself rather than a copy, so later changes the caller
                // makes to that list show up in the adapter's rows.
                this.items = targetItems;
                // Remember the first file that is not in the backup directory
                for (File file : (ArrayList<File>) targetItems) {
                    File fileParent = file.getParentFile();
                    FolderManager.create(context);
                    if (!fileParent.equals(FolderManager.getBackupDir())) {
                        this.firstFile = file;
                        break;
                    }
                }
                // The file mode has no diff, so every row is redrawn.
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                // The layout id doubles as the view type: a WeekdayLabel maps to the week header,
                // a MonthLabel to the month header, and any other label to a day cell.
                return this.items.get(position) instanceof WeekdayLabel ? R.layout.item_calendar_week : this.items.get(position) instanceof MonthLabel ? R.layout.item_calendar_month : R.layout.item_calendar_date;
            default:
                // The file list uses a single view type.
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items == null ? 0 : this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(int position, BaseViewHolder holder) {
        switch (this.mode) {
            default:
                // The file row fills in its name, size and a formatted modification date, then
                // styles the row by its state.
                File file = (File) this.items.get(position);
                ListViewHolder baseViewHolder = (ListViewHolder) holder;
                ((TextView) baseViewHolder.binding.nameText).setText(file.getName());
                Date date = new Date(file.lastModified());
                ((TextView) baseViewHolder.binding.dateText).setText(date.toString());
                ((TextView) baseViewHolder.binding.sizeText).setText(DateUtils.formatSize(file.length()));
                ((TextView) baseViewHolder.binding.dateText).setText(DateUtils.format(DateUtils.parse(date)));
                boolean checkFile = file.getName().equals((String) this.currentName);
                // There are three row states: the file named by currentName shows a spinner and
                // blue name, a name ending in ".ptbtemp" shows the file_errors string in place of
                // its path, and any other file shows its path with the external-storage prefix
                // turned into "Internal" and each "/" turned into " > ".
                if (checkFile) {
                    ((TextView) baseViewHolder.binding.nameText).setTextColor(context.getColor(R.color.blue_50));
                    ((ProgressBar) baseViewHolder.binding.progressBar).setVisibility(View.VISIBLE);
                    ((ImageView) baseViewHolder.binding.statusIcon).setVisibility(View.INVISIBLE);
                    ((TextView) baseViewHolder.binding.pathText).setTextColor(Color.GRAY);
                    ((TextView) baseViewHolder.binding.pathText).setText(file.getParent().replace(Environment.getExternalStorageDirectory().getPath(), "Internal").replace("/", " > "));
                } else if (file.getName().endsWith(".ptbtemp")) {

                    ((TextView) baseViewHolder.binding.pathText).setText(context.getString(R.string.file_errors));
                    ((ProgressBar) baseViewHolder.binding.progressBar).setVisibility(View.GONE);
                    ((ImageView) baseViewHolder.binding.statusIcon).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) baseViewHolder.binding.pathText).setText(file.getParent().replace(Environment.getExternalStorageDirectory().getPath(), "Internal").replace("/", " > "));
                    ((TextView) baseViewHolder.binding.nameText).setTextColor(context.getColor(R.color.blue_50));
                    ((TextView) baseViewHolder.binding.pathText).setTextColor(Color.GRAY);
                    ((ProgressBar) baseViewHolder.binding.progressBar).setVisibility(View.GONE);
                    ((ImageView) baseViewHolder.binding.statusIcon).setVisibility(View.VISIBLE);
                    ((TextView) baseViewHolder.binding.pathText).setText(file.getParent().replace(Environment.getExternalStorageDirectory().getPath(), "Internal").replace("/", " > "));
                }
                // The check icon follows membership in the LiveData list, and contains matches by
                // File.equals, which compares paths.
                Boolean isChecked = ((List) ((MutableLiveData) this.selected).getValue()).contains(file);
                if (isChecked) {
                    ((ImageView) baseViewHolder.binding.statusIcon).setImageDrawable(context.getDrawable(R.drawable.ic_checked_solid));
                    ((ImageView) baseViewHolder.binding.statusIcon).setColorFilter(this.selectedColor);
                } else {
                    ((ImageView) baseViewHolder.binding.statusIcon).setImageDrawable(context.getDrawable(R.drawable.ic_uncheck_text));
                    ((ImageView) baseViewHolder.binding.statusIcon).setColorFilter(this.inactiveColor);
                }
                break;
            case 0:
                // Every row in mode 0 is a DateLabel; the subclass checks below pick which holder
                // type the row was created with.
                DateLabel dateLabel = (DateLabel) this.items.get(position);
                if (dateLabel instanceof MonthLabel) {
                    MonthViewHolder viewHolder = (MonthViewHolder) holder;
                    viewHolder.binding.datePicker.setText(dateLabel.formatLabel());
                    viewHolder.binding.datePicker.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    // A month header takes selectedColor only when its year and month equal the
                    // current ones; every other header gets the fixed text color.
                    if (YearMonth.from(dateLabel.date).equals((YearMonth.now())))
                        viewHolder.binding.datePicker.setTextColor(this.selectedColor);
                    else viewHolder.binding.datePicker.setTextColor(-16777216);
                } else if (dateLabel instanceof WeekdayLabel) {
                    WeekViewHolder viewHolder = (WeekViewHolder) holder;
                    ((TextView) viewHolder.binding.secondary).setText(dateLabel.formatLabel());
                    // Sunday headers are red, and the rest use the fixed color, which is set each
                    // time because holders are recycled.
                    if (dateLabel.date.getDayOfWeek() == DayOfWeek.SUNDAY) {
                        ((TextView) viewHolder.binding.secondary).setTextColor(ContextCompat.getColor(context, R.color.app_red));
                    } else
                        ((TextView) viewHolder.binding.secondary).setTextColor(-16777216);
                } else if (dateLabel instanceof DefaultDateLabel) {
                    // DefaultDateLabel cells get grey text on white and never get the today or
                    // selection styling.
                    SolarDateViewHolder viewHolder = (SolarDateViewHolder) holder;
                    ((TextView) viewHolder.binding.dayText).setTextColor(Color.LTGRAY);
                    ((TextView) viewHolder.binding.dayText).setBackgroundColor(Color.WHITE);
                    ((TextView) viewHolder.binding.dayText).setText(dateLabel.formatLabel());
                } else {
                    SolarDateViewHolder viewHolder = (SolarDateViewHolder) holder;
                    ((TextView) viewHolder.binding.dayText).setText(dateLabel.formatLabel());

                    // Today's number is white so that it shows on the today drawables applied
                    // below.
                    if (dateLabel.date.isEqual(LocalDate.now())) {
                        ((TextView) viewHolder.binding.dayText).setTextColor(Color.WHITE);
                    } else if (dateLabel.date.getDayOfWeek() == DayOfWeek.SUNDAY) {
                        ((TextView) viewHolder.binding.dayText).setTextColor(ContextCompat.getColor(context, R.color.app_red));
                    } else {
                        ((TextView) viewHolder.binding.dayText).setTextColor(-16777216);
                    }

                    // There are four background cases: another day that is selected uses the
                    // yellow drawable, another day that is not selected uses white, today when
                    // selected uses the square today drawable with white text, and today when not
                    // selected uses the plain today drawable with the fixed text color.
                    if (!dateLabel.date.isEqual(LocalDate.now())) {
                        if (((List) this.selected).contains(dateLabel)) {
                            ((TextView) viewHolder.binding.dayText).setBackground(ContextCompat.getDrawable(context, R.drawable.date_select_yellow_month));
                        } else
                            ((TextView) viewHolder.binding.dayText).setBackgroundColor(Color.WHITE);
                    } else {
                        if (((List) this.selected).contains(dateLabel)) {
                            ((TextView) viewHolder.binding.dayText).setBackground(ContextCompat.getDrawable(context, R.drawable.date_today_square_month));
                            ((TextView) viewHolder.binding.dayText).setTextColor(Color.WHITE);
                            // Returning here ends the bind; nothing follows the switch in mode 0,
                            // so it has the same effect as the break.
                            return;
                        } else
                            ((TextView) viewHolder.binding.dayText).setBackground(ContextCompat.getDrawable(context, R.drawable.date_today_month));
                        ((TextView) viewHolder.binding.dayText).setTextColor(-16777216);
                    }
                }
                break;
        }
    }

    /**
     * Applies a new set of checked files and hands both the new files and the old positions to
     * ListIndexConsumer instances, with flag 0 for the new set and flag 1 for the old one.
     */
    public final void updateSelection(List collection) {
        // The old positions must be collected before setValue, because after it getValue returns
        // the new collection; a file that is no longer in items gives an index of -1.
        final List<Integer> currentSelected_index = new LinkedList<>();
        for (File item : (List<File>) ((MutableLiveData) this.selected).getValue()) {
            currentSelected_index.add(this.items.indexOf(item));
        }
        ((MutableLiveData) this.selected).setValue(collection);
        collection.forEach(new ListIndexConsumer(this, 0));
        currentSelected_index.forEach(new ListIndexConsumer(this, 1));
    }
}
