/*
 * Holds the views of a detail row, made up of a check image and three text views, inside a
 * ConstraintLayout root. The constructor checks that each required child exists, builds the
 * binding from them and attaches a listener that receives this holder to the title text. It keeps
 * a reference to the owning adapter for that listener and other code to use.
 */
package app.listadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import calendar.SwitchClickListener;

import app.journal.binding.DetailBinding;

import app.recycler.BaseViewHolder;

import app.work.ViewFinder;

public final class DetailViewHolder extends BaseViewHolder {
  public final ElementAdapter adapter;
  public final DetailBinding binding;

  public DetailViewHolder(ElementAdapter elementAdapter, View view) {
    super(view);
    this.adapter = elementAdapter;
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
    // lookup.
    ConstraintLayout constraintLayout = (ConstraintLayout) view;
    // i is reassigned before each lookup, so a failure reports the ID of the view that was not
    // found.
    int i = R.id.imCheck;
    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.tvDtCreated;
      TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.tvLink;
        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
        if (textView2 != null) {
          i = R.id.tvTitle;
          TextView textView3 = (TextView) ViewFinder.findChildViewById(view, i);
          if (textView3 != null) {
            this.binding = new DetailBinding(constraintLayout, imageView, textView, textView2, textView3, 1);
            // Only the title text gets a click listener; the other views are left without one.
            textView3.setOnClickListener(new SwitchClickListener(22, this));
            return;
          }
        }
      }
    }
    // Runs only if one of the four lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
