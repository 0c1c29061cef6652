package recycler;

import androidx.recyclerview.widget.DiffUtil;

/** The first commit's name for DiffUtil.calculateDiff as app.pagination.SectionAdapter calls it. Written for this project. */
public final class DiffCalculator {
    private DiffCalculator() {
    }

    public static DiffUtil.DiffResult calculate(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}
