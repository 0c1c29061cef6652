package app.ui.base;

import android.os.Bundle;

import javax.inject.Inject;

import fragment.a0_2;

import app.journal.support.AppPreferences;

import app.support.Injector;

import app.factory.ViewModelFactory;

public class ScreenFragment<B extends i2.a_2> extends a0_2 {
  public int displayMode;
  @Inject
  public ViewModelFactory searchHelper;
  public B binding;

  @Override
  public void A(Bundle savedInstanceState) {
    // Injection runs before the superclass step, so searchHelper is already set when that step
    // runs.
    Injector.inject(this);
    super.A(savedInstanceState);
    displayMode = AppPreferences.getInstance().getPrimaryColor(R());

  }

  @Override
  public final void C() {
    V = true;
    // After this, binding stays null until assigned again.
    binding = null;
  }
}
