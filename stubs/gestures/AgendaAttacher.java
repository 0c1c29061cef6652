package gestures;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

// Name bridge: the first commit's name for androidx.recyclerview.widget.ItemTouchHelper;
// attachTo(list) = attachToRecyclerView(list) (null detaches). Written for this project.
public class AgendaAttacher extends ItemTouchHelper {
    public AgendaAttacher(ItemTouchHelper.Callback callback) { super(callback); }

    public void attachTo(RecyclerView recyclerView) { attachToRecyclerView(recyclerView); }
}
