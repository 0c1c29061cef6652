package recycler;

import android.view.View;

/**
 * The app's row holder base (app.recycler.BaseViewHolder) under the name the agenda holders
 * (app/agenda/ui) extend in the first commit (kept-lines limit): no members of its own. Written for this project.
 */
public abstract class BaseViewHolder extends app.recycler.BaseViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
