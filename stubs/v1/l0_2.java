// Name bridge: the first commit's obfuscated name for androidx.recyclerview.widget.ItemTouchHelper; maps its
// members onto the real ones (kept-lines limit): i(rv) = attachToRecyclerView. Written for this project.
package v1;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class l0_2 extends ItemTouchHelper {
    public l0_2(ItemTouchHelper.Callback callback) { super(callback); }

    public void i(RecyclerView recyclerView) { attachToRecyclerView(recyclerView); }
}
