package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import fragment.q_2;
import fragment.t0_2;

import app.journal.support.AppPreferences;

/**
 * Each lifecycle step below works on binding, which is null until a subclass assigns it.
 */
public class BasePresenterFragment<VB extends i2.a_2> extends q_2 {

  public VB binding;

  @Override
  public void A(Bundle savedInstanceState) {
    super.A(savedInstanceState);

    // The returned color is discarded here; the other base fragments keep it in displayMode.
    AppPreferences.getInstance().getPrimaryColor(R());
  }

  @Override
  public void C() {
    V = true;
    // After this, binding stays null until assigned again.
    binding = null;
  }

  // Hides the soft keyboard before the dialog is dismissed.
  @Override
  public final void W() {
    if (X != null) {
      InputMethodManager imm = (InputMethodManager) X.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(X.getWindowToken(), 0);
    }
    X(false, false);
  }

  // Shows the dialog only if no fragment with this tag is already added.
  @Override
  public final void c0( t0_2 fm, String tag ) {
    if (!fm.c.r().contains( fm.D( tag ) )) {
      super.c0( fm, tag );
    }
  }
}
