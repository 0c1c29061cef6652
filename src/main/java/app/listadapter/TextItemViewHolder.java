/*
 * Holds the views of a text row inside a ConstraintLayout root. The constructor requires a check
 * image, an attachment image and a name text. It builds the binding from them and routes taps to
 * SelectionClickListener: the binding's detail view as action 0 and its counter view as action 1.
 * The adapter is stored first, because both listeners read it through this holder.
 */
package app.listadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.journal.binding.MultiLayoutBinding;

import app.recycler.BaseViewHolder;

import app.work.ViewFinder;

public final class TextItemViewHolder extends BaseViewHolder {
  public final ElementAdapter adapter;
  public final MultiLayoutBinding binding;

  public TextItemViewHolder(ElementAdapter elementAdapter, View view) {
    super(view);
    this.adapter = elementAdapter;
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
    // lookup.
    ConstraintLayout constraintLayout = (ConstraintLayout) view;
    // i is reassigned before each lookup, so the final exception names the view that was missing.
    int i = R.id.imCheck;
    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.imgAttach;
      ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, i);
      if (imageView2 != null) {
        i = R.id.tvName;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
        if (textView != null) {
          // The same root object is passed as the binding's first two arguments.
          this.binding =
              new MultiLayoutBinding(
                  constraintLayout, constraintLayout, imageView, imageView2, textView);
          ((ImageView) this.binding.detail)
              .setOnClickListener(new SelectionClickListener(this, 0));
          ((TextView) this.binding.counter)
              .setOnClickListener(new SelectionClickListener(this, 1));
          return;
        }
      }
    }
    // Reached only when one of the three required views was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
