package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.journal.support.AppSettings;

/**
 * Each lifecycle step below works on binding, which is null until a subclass assigns it.
 */
public class BasePresenterFragment<VB extends i2.a_2> extends fragment.q_2 {

  public VB binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The returned color is discarded here; the other base fragments keep it in displayMode.
    AppSettings.getInstance().getPrimaryColor(requireContext());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this, binding stays null until assigned again.
    binding = null;
  }

  // Hides the soft keyboard before the dialog is dismissed.
  @Override
  public final void dismiss() {
    if (getView() != null) {
      InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
    super.dismiss();
  }

  // Shows the dialog only if no fragment with this tag is already added.
  @Override
  public final void show( FragmentManager fm, String tag ) {
    if (!fm.getFragments().contains( fm.findFragmentByTag( tag ) )) {
      super.show( fm, tag );
    }
  }

  // Openers call this right after show(fm, tag); the base dialog has nothing more to start.
  public void show() {
  }
}
