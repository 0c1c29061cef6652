package app.ui.base;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.journal.support.AppSettings;

import app.support.Injector;

import app.factory.ViewModelFactory;

/**
 * This class is for base view which contain search
 */
public class TextSearchFragment<V extends i2.a_2> extends DialogFragment {
  public int displayMode;
  public FirebaseAnalytics analytics;

  @Inject
  public ViewModelFactory searchHelper;
  // The name the app's members injector writes; onCreate hands it on to searchHelper.
  public ViewModelFactory viewModelFactory;
  public V binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before the superclass step, so searchHelper is already set when that step
    // runs.
    Injector.inject(this);
    searchHelper = viewModelFactory;
    super.onCreate(savedInstanceState);

    displayMode = AppSettings.getInstance().getPrimaryColor(requireContext());
    analytics = FirebaseAnalytics.getInstance(requireContext());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  // Sets the text size of the text field nested inside the SearchView.
  public final void setSearchTextSize( SearchView searchView) {
    // Walks the fixed child path 0, 2, 1, 0 of the SearchView's internal layout. A different
    // layout makes a cast throw ClassCastException, and a missing index gives null and a
    // NullPointerException.
    var startChild = (LinearLayout) searchView.getChildAt(0);
    var searchBarChild = (LinearLayout) startChild.getChildAt(2);
    var searchTextWrapper = (LinearLayout) searchBarChild.getChildAt(1);

    var x = (AutoCompleteTextView) searchTextWrapper.getChildAt(0);
    // setTextSize(float) takes scaled pixels, so this is 14sp.
    x.setTextSize( 14 );
  }

  // Shows the dialog only if no fragment with this tag is already added.
  @Override
  public final void show( FragmentManager fm, String tag ) {
    if (! fm.getFragments().contains( fm.findFragmentByTag( tag ) ))
      super.show( fm, tag );
  }


  // The first commit's short name for show(fm, tag), as the openers of these dialogs call it.
  public void c0(FragmentManager fm, String tag) {
    show(fm, tag);
  }
}
