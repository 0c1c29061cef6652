package diff;

import androidx.recyclerview.widget.DiffUtil;

/** The first commit's name for DiffUtil.calculateDiff as recycle.RecycleListObserver calls it. Written for this project. */
public final class DiffCalculator {
    private DiffCalculator() {
    }

    public static DiffOutcome calculate(DiffUtil.Callback callback) {
        return new DiffOutcome(DiffUtil.calculateDiff(callback));
    }
}
