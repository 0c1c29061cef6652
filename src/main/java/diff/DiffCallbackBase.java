package diff;

import androidx.recyclerview.widget.DiffUtil;

/** The first commit's name for DiffUtil.Callback as app.pagination.DiffCallback extends it: no members of its own. Written for this project. */
public abstract class DiffCallbackBase extends DiffUtil.Callback {
}
