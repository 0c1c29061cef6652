/*
 * Dagger factory that creates a new view model on every get call: kind 0 gives a MainViewModel and
 * any other kind a SettingsViewModel.
 */
package app.journal.main;

import dagger.internal.Factory;

import settings.SettingsViewModel;

public final class ViewModelSupplier implements Factory {
    public final int kind;

    public ViewModelSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        Object viewModel;
        switch (this.kind) {
            case 0:
                viewModel = new MainViewModel();
                break;
            default:
                viewModel = new SettingsViewModel();
                break;
        }
        return viewModel;
    }
}
