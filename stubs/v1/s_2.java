// Name bridge: the first commit's obfuscated name v1.s_2 for RecyclerView's DiffUtil.DiffResult (the library
// builds the result, so this wraps it): f(adapter) = dispatchUpdatesTo. Written for this project.
package v1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public class s_2 {
    public final DiffUtil.DiffResult result;

    public s_2(DiffUtil.DiffResult result) { this.result = result; }

    public void f(RecyclerView.Adapter adapter) { result.dispatchUpdatesTo(adapter); }
}
