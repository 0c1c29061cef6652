// Name bridge: the first commit's name for androidx.recyclerview.widget.DiffUtil (final statics,
// so one delegating line each). Written for this project.
package recycler;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffUtils {
    private DiffUtils() {
    }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) { return DiffUtil.calculateDiff(callback); }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback, boolean detectMoves) { return DiffUtil.calculateDiff(callback, detectMoves); }
}
