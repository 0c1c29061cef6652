/*
 * Holds the views of an attachment row and connects its taps to AttachmentClickListener. The
 * constructor looks up three required children, builds the binding from them, then sends image
 * taps as action 0 and check-icon taps as action 1. Because the listener reads the adapter and
 * binding fields, both are set before any click can arrive.
 */
package app.listadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.zalroto.journal.R;

import app.recycler.BaseViewHolder;

import support.AttachmentBinding;

import app.work.ViewFinder;

public final class AttachmentViewHolder extends BaseViewHolder {
  public final ElementAdapter adapter;
  public final AttachmentBinding binding;

  public AttachmentViewHolder(ElementAdapter elementAdapter, View view) {
    super(view);
    this.adapter = elementAdapter;
    // i follows the ID currently being looked up, so the exception at the end names the first
    // missing view.
    int i = R.id.imCheck;
    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.imPlay;
      ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, i);
      if (imageView2 != null) {
        i = R.id.imgAttach1;
        View view2 = (ImageView) ViewFinder.findChildViewById(view, i);
        if (view2 != null) {
          // The root view must be a LinearLayout for this cast to succeed.
          this.binding = new AttachmentBinding((LinearLayout) view, imageView, imageView2, view2, 10);
          view2.setOnClickListener(new AttachmentClickListener(this, 0));
          ((ImageView) this.binding.checkIcon)
              .setOnClickListener(new AttachmentClickListener(this, 1));
          return;
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
