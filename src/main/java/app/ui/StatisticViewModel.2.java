package app.ui;

import androidx.lifecycle.ViewModel;

import stats.JournalStats;

/**
 * Holds the statistics source. The dialog reads it without any null check.
 */
public final class StatisticViewModel extends ViewModel {
  public JournalStats statistics;
}
