/*
 * Builds a new TimelineViewModel on each get from five suppliers. get pulls one value from each
 * supplier and wires the item repository, journal repository and date formatter into the view
 * model. It then creates a fresh selectedData and passes it to DateUtils.switchMap twice: with a
 * RecycleQueryFactory of kind 2 over the item repository for itemsData, and kind 3 over the
 * journal repository for tagsData. The second constructor adapts javax.inject providers into the
 * Supplier2 form the first constructor takes.
 */
package app.timeline;

import androidx.lifecycle.e0_2;

import app.zalroto.sharing.ShareFileCopier;
import app.format.DateFormatter;
import util.DateUtils;
import inject.Provider;
import recycle.RecycleQueryFactory;
import supply.Supplier2;

import repository.ItemRepository;
import repository.ItemSource;
import repository.SettingsSource;

public final class TimelineViewModelFactory implements Supplier2 {
    public TimelineViewModelFactory(
            Supplier2 repositoryProvider,
            Supplier2 journalRepositoryProvider,
            Supplier2 statsRepositoryProvider,
            Supplier2 settingsProvider,
            Supplier2 preferencesProvider
    ) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.journalRepositoryProvider = journalRepositoryProvider;
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Every get asks each supplier again, so each view model receives whatever the suppliers
        // return at that moment.
        ItemRepository itemRepository = (ItemRepository)this.repositoryProvider.get();
        ItemSource journalRepository = (ItemSource)this.journalRepositoryProvider.get();
        SettingsSource settingRepo = (SettingsSource)this.statsRepositoryProvider.get();
        ShareFileCopier fileRepository = (ShareFileCopier) this.settingsProvider.get();
        DateFormatter preference = (DateFormatter)this.preferencesProvider.get();

        TimelineViewModel viewModel = new TimelineViewModel();
        new e0_2();
        // loadingData starts as false.
        viewModel.loadingData = new e0_2(false);
        viewModel.preferences = preference;
        viewModel.repository = itemRepository;
        viewModel.journalRepository =  journalRepository;
        // A single e0_2 is both selectedData and the source of itemsData and tagsData. saveTags
        // later reads this same object as its selection.
        e0_2 itemsData = new e0_2();
        viewModel.selectedData = itemsData;
        ItemRepository repository = viewModel.repository;
        viewModel.itemsData = DateUtils.switchMap(itemsData, new RecycleQueryFactory(2, (Object)repository));
        ItemSource itemSource = viewModel.journalRepository;
        viewModel.tagsData = DateUtils.switchMap(itemsData, new RecycleQueryFactory(3, (Object)itemSource));
        return viewModel;
    }

    public final Provider repositoryProvider;
    public final Provider journalRepositoryProvider;
    public final Provider statsRepositoryProvider;
    public final Provider settingsProvider;
    public final Provider preferencesProvider;

    /** The Dagger form AppComponent calls: javax.inject providers, in the same order as above. */
    public TimelineViewModelFactory(javax.inject.Provider repositoryProvider, javax.inject.Provider journalRepositoryProvider,
            javax.inject.Provider statsRepositoryProvider, javax.inject.Provider settingsProvider,
            javax.inject.Provider preferencesProvider) {
        // Each javax.inject.Provider is wrapped as a Supplier2 method reference, so its get runs
        // only when the factory's get asks for a value.
        this((Supplier2) repositoryProvider::get, (Supplier2) journalRepositoryProvider::get,
                (Supplier2) statsRepositoryProvider::get, (Supplier2) settingsProvider::get,
                (Supplier2) preferencesProvider::get);
    }
}
