package app.ui.base;

import android.os.Bundle;

import javax.inject.Inject;

import androidx.fragment.app.Fragment;

import app.journal.support.AppSettings;

import app.support.Injector;

import app.factory.ViewModelFactory;

public class ScreenFragment<B extends i2.a_2> extends Fragment {
  public int displayMode;
  @Inject
  public ViewModelFactory searchHelper;
  // The name the app's members injector writes for screens that read no factory of their own.
  public ViewModelFactory viewModelFactory;
  public B binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before the superclass step, so searchHelper is already set when that step
    // runs.
    Injector.inject(this);
    super.onCreate(savedInstanceState);
    displayMode = AppSettings.getInstance().getPrimaryColor(requireContext());

  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // After this, binding stays null until assigned again.
    binding = null;
  }
}
