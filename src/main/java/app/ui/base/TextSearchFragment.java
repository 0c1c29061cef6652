package app.ui.base;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import fragment.q_2;
import fragment.t0_2;

import app.journal.support.AppPreferences;

import app.support.Injector;

import app.factory.ViewModelFactory;

/**
 * This class is for base view which contain search
 */
public class TextSearchFragment<V extends i2.a_2> extends q_2 {
  public int displayMode;
  public FirebaseAnalytics analytics;

  @Inject
  public ViewModelFactory searchHelper;
  public V binding;

  @Override
  public void A(Bundle savedInstanceState) {
    // Injection runs before the superclass step, so searchHelper is already set when that step
    // runs.
    Injector.inject(this);
    super.A(savedInstanceState);

    displayMode = AppPreferences.getInstance().getPrimaryColor(R());
    analytics = FirebaseAnalytics.getInstance(R());
  }

  @Override
  public void C() {
    V = true;
    binding = null;
  }

  @Override
  public final void K() {
    super.K();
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
  public final void c0( t0_2 fm, String tag ) {
    if (! fm.c.r().contains( fm.D( tag ) ))
      super.c0( fm, tag );
  }

}
