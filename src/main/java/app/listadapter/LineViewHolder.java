/*
 * Holds a divider row. For layout type 1, the root must contain a lnLineBottom child; any other
 * type needs no checks.
 */
package app.listadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.recycler.BaseViewHolder;

import app.work.ViewFinder;

public final class LineViewHolder extends BaseViewHolder {
  public LineViewHolder(View view, int i) {
    super(view);
    // Only type 1 is validated; for other types, the root is cast to ConstraintLayout, and that
    // cast throws if the root is another type.
    if (i != 1) {
      ConstraintLayout constraintLayout = (ConstraintLayout) view;
    } else {
      int i2 = R.id.lnLineBottom;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i2);
      // A missing bottom line view fails at once with an exception naming its resource ID.
      if (linearLayout == null) {
        throw new NullPointerException(
            "Missing required view with ID: "
                .concat(view.getResources().getResourceName(i2)));
      } else {
        LinearLayout linearLayout2 = (LinearLayout) view;
      }
    }
  }

  /**
   * This constructor does no view checks at all.
   */
  public LineViewHolder(View view) {
    super(view);
  }
}
