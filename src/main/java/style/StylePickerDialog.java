package style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.zalroto.journal.R;
import app.subscription.billing.TypedWrapper;
import app.ui.base.BasePresenterFragment;
import binding.ResourceDecoderDelegate;
import app.work.ViewFinder;

/**
 * Style picker popup. Its buttons share ColorOptionClickListener and are told apart by action
 * code.
 */
public class StylePickerDialog extends BasePresenterFragment<ResourceDecoderDelegate> {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_fragment_style_picker, container, false);
    // id is set before each lookup, so when a lookup returns null the exception names that view.
    int id = R.id.cvBlack;
    CardView cvBlack = ViewFinder.find(root, R.id.cvBlack);
    if (cvBlack != null) {
      id = R.id.cvBlue;
      CardView cvBlue = ViewFinder.find(root, R.id.cvBlue);
      if (cvBlue != null) {
        id = R.id.cvGreen;
        CardView cvGreen = ViewFinder.find(root, R.id.cvGreen);
        if (cvGreen != null) {
          id = R.id.cvOrange;
          CardView cvOrange = ViewFinder.find(root, R.id.cvOrange);
          if (cvOrange != null) {
            id = R.id.cvPink;
            CardView cvPink = ViewFinder.find(root, R.id.cvPink);
            if (cvPink != null) {
              id = R.id.cvPurple;
              CardView cvPurple = ViewFinder.find(root, R.id.cvPurple);
              if (cvPurple != null) {
                id = R.id.cvRed;
                CardView cvRed = ViewFinder.find(root, R.id.cvRed);
                if (cvRed != null) {
                  id = R.id.cvYellow;
                  CardView cvYellow = ViewFinder.find(root, R.id.cvYellow);
                  if (cvYellow != null) {
                    id = R.id.linearLayout6;
                    LinearLayout linearLayout6 = ViewFinder.find(root, R.id.linearLayout6);
                    if (linearLayout6 != null) {
                      id = R.id.tvBold;
                      TextView tvBold = ViewFinder.find(root, R.id.tvBold);
                      if (tvBold != null) {
                        id = R.id.tvItalic;
                        TextView tvItalic = ViewFinder.find(root, R.id.tvItalic);
                        if (tvItalic != null) {
                          id = R.id.tvNormal;
                          TextView tvNormal = ViewFinder.find(root, R.id.tvNormal);
                          if (tvNormal != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewFinder.find(root, R.id.tvTitle);
                            if (tvTitle != null) {
                              id = R.id.tvTitle2;
                              TextView tvTitle2 = ViewFinder.find(root, R.id.tvTitle2);
                              if (tvTitle2 != null) {
                                // The layout root must be a CardView or the cast throws.
                                // linearLayout6, tvTitle and tvTitle2 must exist but are not
                                // stored in the binding.
                                this.binding = new ResourceDecoderDelegate((CardView) root, cvBlack, cvBlue, cvGreen, cvOrange, cvPink, cvPurple, cvRed, cvYellow, tvBold, tvItalic, tvNormal);
                                // These codes must stay in step with the switch in
                                // ColorOptionClickListener. Code 10 relies on its default branch.
                                tvBold.setOnClickListener(new ColorOptionClickListener(this, 0));
                                ((ResourceDecoderDelegate)this.binding).tvItalic.setOnClickListener(new ColorOptionClickListener(this, 2));
                                ((ResourceDecoderDelegate)this.binding).tvNormal.setOnClickListener(new ColorOptionClickListener(this, 3));
                                ((ResourceDecoderDelegate)this.binding).cvBlue.setOnClickListener(new ColorOptionClickListener(this, 4));
                                ((ResourceDecoderDelegate)this.binding).cvOrange.setOnClickListener(new ColorOptionClickListener(this, 5));
                                ((ResourceDecoderDelegate)this.binding).cvPink.setOnClickListener(new ColorOptionClickListener(this, 6));
                                ((ResourceDecoderDelegate)this.binding).cvGreen.setOnClickListener(new ColorOptionClickListener(this, 7));
                                ((ResourceDecoderDelegate)this.binding).cvRed.setOnClickListener(new ColorOptionClickListener(this, 8));
                                ((ResourceDecoderDelegate)this.binding).cvPurple.setOnClickListener(new ColorOptionClickListener(this, 9));
                                ((ResourceDecoderDelegate)this.binding).cvYellow.setOnClickListener(new ColorOptionClickListener(this, 10));
                                ((ResourceDecoderDelegate)this.binding).cvBlack.setOnClickListener(new ColorOptionClickListener(this, 1));
                                return ((ResourceDecoderDelegate)this.binding).rootView;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null. getResourceName turns id into its resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  /**
   * Must be assigned before any option is clicked, because ColorOptionClickListener dereferences
   * it.
   */
  public TypedWrapper styleViewModel;

  @Override
  public final void onStart() {
    android.app.Dialog z0 = getDialog();
    // Width and height come from dimension resources in pixels, so the popup has a fixed size
    // rather than wrapping its content.
    int width = getResources().getDimensionPixelSize(R.dimen.note_style_popup_width);
    int height = getResources().getDimensionPixelSize(R.dimen.note_style_popup_height);
    z0.getWindow().setLayout(width, height);
    z0.getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
    z0.getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
    // ADJUST_RESIZE makes the window resize when the keyboard opens instead of being covered by
    // it.
    z0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    super.onStart();
  }
}
