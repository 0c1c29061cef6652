package ops;

import app.journal.timeline2.TimelineViewModel;
import app.pending.PendingAction;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.function.Consumer;

/**
 * Updates one selected timeline row before the rows are written in one batch (BatchTransaction 9,
 * which saves each row's startTime and endTime). kind 9: value is the LocalTime picked for the
 * selection; the row starts at that time on its own day, its reminder moves with it
 * (TimelineViewModel.updateStartTime keeps the reminder's offset from the start), and its end
 * moves by the same amount, so the entry keeps its length.
 */
public final class RowUpdater implements Consumer {
    public final TimelineViewModel viewModel;
    public final int kind;
    public final Object value;

    public RowUpdater(TimelineViewModel viewModel, int kind, Object value) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        PendingAction row = (PendingAction) obj;
        LocalDateTime oldStart = row.startTime != null ? row.startTime : row.dateTime;
        LocalDateTime newStart = oldStart.toLocalDate().atTime((LocalTime) this.value);
        // The reminder is moved while originalTime still holds the old start.
        this.viewModel.updateStartTime(row, newStart);
        if (row.endTime != null) {
            row.endTime = row.endTime.plus(Duration.between(oldStart, newStart));
        }
        row.startTime = newStart;
    }
}
