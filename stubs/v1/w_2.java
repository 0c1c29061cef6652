// Name bridge: the first commit's obfuscated name v1.w_2 for RecyclerView's DiffUtil: a(callback) =
// calculateDiff (its result wrapped as v1.s_2). Written for this project.
package v1;

import androidx.recyclerview.widget.DiffUtil;

public final class w_2 {
    private w_2() {}

    public static s_2 a(DiffUtil.Callback callback) { return new s_2(DiffUtil.calculateDiff(callback)); }
}
