/*
 * Builds the app's object graph: per-screen factory providers, shared service providers, and a
 * table of view-model providers keyed by class. Field initializers create every
 * ComponentFactoryProvider and SecondaryFactoryProvider with this component and an integer id, and
 * that id alone decides what the provider's get() returns. The constructor then wires the shared
 * providers from appModule and builds view-model factories on top of them. It registers each
 * factory under its model class in a ProviderRegistry and wraps the resulting map into
 * viewModelFactoryProvider. Members injectors read these public provider fields when they fill a
 * screen, so they rely on the constructor having finished.
 */
package app.factory;

import collect.MapUtils;
import java.util.LinkedHashMap;
import app.journal.main.MainViewModel;
import app.journal.main.ViewModelFactories;
import di.AppComponentBuilder;
import presenter.ItemPresenter;
import presenter.ItemPresenterImpl;
import providers.Providers;
import javax.inject.Provider;
import recycle.RecycleViewModel;
import app.database.ProviderRegistry;
import app.search.SearchViewModel;
import settings.SettingsDefaults;
import settings.SettingsViewModel;
import statistics.ScreenViewModelFactory;
import app.ui.StatisticViewModel;
import app.subscription.fragment.SubscriptionViewModel;
import tag.TagViewModel;
import app.timeline.DetailViewModel;
import app.timeline.ElapsedTimeViewModel;
import app.timeline.TimelineViewModel;
import app.timeline.TimelineViewModelFactory;

public final class AppComponent {
    /**
     * Points back to this component; the factory providers pass appComponent.appComponent to
     * everything they build, so what they pass is this same object.
     */
    public final AppComponent appComponent = this;
    /**
     * Ids 0 to 29 are each used by exactly one ComponentFactoryProvider field and select one case
     * of its get(); for example id 10 reaches case 10, which returns a SwitchingProvider built
     * through its IndiaKey overload.
     */
    public final ComponentFactoryProvider indiaFactoryProvider = new ComponentFactoryProvider(this, 10);
    public final ComponentFactoryProvider sierraFactoryProvider = new ComponentFactoryProvider(this, 21);
    public final ComponentFactoryProvider whiskeyFactoryProvider = new ComponentFactoryProvider(this, 27);
    public final ComponentFactoryProvider xrayFactoryProvider = new ComponentFactoryProvider(this, 28);
    public final ComponentFactoryProvider restoreKeyFactoryProvider = new ComponentFactoryProvider(this, 29);
    /**
     * SecondaryFactoryProvider keeps a separate id range, 0 to 3, so its id 0 has nothing to do
     * with alphaFactoryProvider's id 0.
     */
    public final SecondaryFactoryProvider yankeeFactoryProvider = new SecondaryFactoryProvider(this, 0);
    public final SecondaryFactoryProvider zuluFactoryProvider = new SecondaryFactoryProvider(this, 1);
    public final SecondaryFactoryProvider keylessFactoryProvider = new SecondaryFactoryProvider(this, 2);
    public final SecondaryFactoryProvider omegaFactoryProvider = new SecondaryFactoryProvider(this, 3);
    public final ComponentFactoryProvider alphaFactoryProvider = new ComponentFactoryProvider(this, 0);
    public final ComponentFactoryProvider yearCalendarFactoryProvider = new ComponentFactoryProvider(this, 1);
    public final ComponentFactoryProvider bravoFactoryProvider = new ComponentFactoryProvider(this, 2);
    public final ComponentFactoryProvider objectKeyFactoryProvider = new ComponentFactoryProvider(this, 3);
    public final ComponentFactoryProvider charlieFactoryProvider = new ComponentFactoryProvider(this, 4);
    public final ComponentFactoryProvider deltaFactoryProvider = new ComponentFactoryProvider(this, 5);
    public final ComponentFactoryProvider echoFactoryProvider = new ComponentFactoryProvider(this, 6);
    public final ComponentFactoryProvider foxtrotFactoryProvider = new ComponentFactoryProvider(this, 7);
    public final ComponentFactoryProvider golfFactoryProvider = new ComponentFactoryProvider(this, 8);
    public final ComponentFactoryProvider hotelFactoryProvider = new ComponentFactoryProvider(this, 9);
    public final ComponentFactoryProvider julietFactoryProvider = new ComponentFactoryProvider(this, 11);
    public final ComponentFactoryProvider kiloFactoryProvider = new ComponentFactoryProvider(this, 12);
    public final ComponentFactoryProvider limaFactoryProvider = new ComponentFactoryProvider(this, 13);
    public final ComponentFactoryProvider mikeFactoryProvider = new ComponentFactoryProvider(this, 14);
    public final ComponentFactoryProvider novemberFactoryProvider = new ComponentFactoryProvider(this, 15);
    public final ComponentFactoryProvider timelineFactoryProvider = new ComponentFactoryProvider(this, 16);
    public final ComponentFactoryProvider oscarFactoryProvider = new ComponentFactoryProvider(this, 17);
    public final ComponentFactoryProvider papaFactoryProvider = new ComponentFactoryProvider(this, 18);
    public final ComponentFactoryProvider quebecFactoryProvider = new ComponentFactoryProvider(this, 19);
    public final ComponentFactoryProvider romeoFactoryProvider = new ComponentFactoryProvider(this, 20);
    public final ComponentFactoryProvider tangoFactoryProvider = new ComponentFactoryProvider(this, 22);
    public final ComponentFactoryProvider themeStoreFactoryProvider = new ComponentFactoryProvider(this, 23);
    public final ComponentFactoryProvider themePageFactoryProvider = new ComponentFactoryProvider(this, 24);
    public final ComponentFactoryProvider uniformFactoryProvider = new ComponentFactoryProvider(this, 25);
    public final ComponentFactoryProvider victorFactoryProvider = new ComponentFactoryProvider(this, 26);
    /**
     * The injector-factory providers under the names MyApplication registers them by (one per screen,
     * same objects as the fields above).
     */
    public final ComponentFactoryProvider mainActivityProvider = sierraFactoryProvider;
    /**
     * Each alias is the same object as the field it is set from, not a copy:
     * receiverActivityProvider and uniformFactoryProvider, for instance, are one provider with id
     * 25.
     */
    public final ComponentFactoryProvider receiverActivityProvider = uniformFactoryProvider;
    public final ComponentFactoryProvider backupAttachmentServiceProvider = bravoFactoryProvider;
    public final ComponentFactoryProvider backupDatabaseServiceProvider = deltaFactoryProvider;
    public final ComponentFactoryProvider autoBackupDatabaseServiceProvider = objectKeyFactoryProvider;
    /**
     * A SecondaryFactoryProvider with id 2, whose get() calls the SwitchingProvider constructor
     * that takes no key argument.
     */
    public final SecondaryFactoryProvider noteInputDialogProvider = keylessFactoryProvider;
    public final ComponentFactoryProvider topicDetailFragmentProvider = tangoFactoryProvider;
    public final ComponentFactoryProvider backupDatabaseFragmentProvider = charlieFactoryProvider;
    public final ComponentFactoryProvider restoreDialogFragmentProvider = restoreKeyFactoryProvider;
    public final ComponentFactoryProvider recycleFragmentProvider = victorFactoryProvider;
    public final ComponentFactoryProvider fileListFragmentProvider = indiaFactoryProvider;
    public final ComponentFactoryProvider linksDialogFragmentProvider = limaFactoryProvider;
    public final ComponentFactoryProvider appSettingFragmentProvider = alphaFactoryProvider;
    public final ComponentFactoryProvider attachmentsDialogFragmentProvider = romeoFactoryProvider;
    public final ComponentFactoryProvider searchFragmentProvider = hotelFactoryProvider;
    public final ComponentFactoryProvider journalTagDialogProvider = novemberFactoryProvider;
    public final ComponentFactoryProvider topicShareFragmentProvider = julietFactoryProvider;
    /**
     * Id 24 makes get() return a ViewModelMembersInjectorFactory with id 0, whose injector gives
     * ThemePageFragment the view-model factory and the theme repository.
     */
    public final ComponentFactoryProvider themePageFragmentProvider = themePageFactoryProvider;
    public final ComponentFactoryProvider subscriptionFragmentProvider = mikeFactoryProvider;
    public final SecondaryFactoryProvider subscriptionDialogFragmentProvider = omegaFactoryProvider;
    public final ComponentFactoryProvider exportScreenProvider = golfFactoryProvider;
    public final SecondaryFactoryProvider stylePickerDialogProvider = zuluFactoryProvider;
    /**
     * Id 23 yields a ViewModelMembersInjectorFactory with id 1, whose injector fills
     * ThemeStoreDialogFragment the same way as the theme page.
     */
    public final ComponentFactoryProvider themeStoreDialogFragmentProvider = themeStoreFactoryProvider;
    public final ComponentFactoryProvider setTimeReminderDialogProvider = xrayFactoryProvider;
    /**
     * Id 16 yields a ViewModelMembersInjectorFactory with id 2, whose injector sets only
     * TimelineFragment's view-model factory.
     */
    public final ComponentFactoryProvider timelineFragmentProvider = timelineFactoryProvider;
    public final ComponentFactoryProvider templateScreenProvider = whiskeyFactoryProvider;
    public final ComponentFactoryProvider smallTagDialogProvider = oscarFactoryProvider;
    public final ComponentFactoryProvider tagManagementDialogProvider = quebecFactoryProvider;
    public final ComponentFactoryProvider homeFragmentProvider = kiloFactoryProvider;
    public final ComponentFactoryProvider statisticDialogProvider = papaFactoryProvider;
    public final ComponentFactoryProvider calendarMonthFragmentProvider = echoFactoryProvider;
    public final ComponentFactoryProvider calendarTimelineFragmentProvider = foxtrotFactoryProvider;
    public final SecondaryFactoryProvider tagStatisticDialogFragmentProvider = yankeeFactoryProvider;
    /**
     * Id 1 yields a ViewModelMembersInjectorFactory with id 3, whose injector only casts the
     * YearCalendarDialog and sets no field.
     */
    public final ComponentFactoryProvider yearCalendarDialogProvider = yearCalendarFactoryProvider;
    /**
     * Shared providers; each is assigned once in the constructor and passed to every factory that
     * needs it, so those factories hold the same provider object.
     */
    public final Provider coreProvider;
    public final Provider timelineSourceProvider;
    public final Provider timelineExtrasProvider;
    public final Provider tagSourceProvider;
    public final Provider shareFileCopierProvider;
    public final Provider dateFormatterProvider;
    /**
     * Every TimelineViewModelFactory, ScreenViewModelFactory, ItemPresenterImpl and
     * ViewModelFactory2 field from here on is registered under a model class in the constructor.
     */
    public final TimelineViewModelFactory timelineViewModelProvider;
    public final Provider detailSourceProvider;
    public final ScreenViewModelFactory detailViewModelProvider;
    public final Provider presenterSourceProvider;
    public final Provider searchSourceProvider;
    public final ItemPresenterImpl itemPresenterProvider;
    public final ViewModelFactory2 searchViewModelProvider;
    public final ScreenViewModelFactory elapsedTimeViewModelProvider;
    public final ScreenViewModelFactory statisticViewModelProvider;
    public final ViewModelFactory2 tagViewModelProvider;
    public final Provider journalStatsProvider;
    public final ViewModelFactory2 statisticViewModel2Provider;
    public final ViewModelFactory2 recycleViewModelProvider;
    public final ViewModelFactory2 subscriptionViewModelProvider;
    public final ItemPresenterImpl timelinePagingViewModelProvider;
    /**
     * The members injectors read this provider and cast its value to ViewModelFactory, so whatever
     * the constructor wraps into it must produce one.
     */
    public final Provider viewModelFactoryProvider;
    public final Provider attachmentManagerProvider;
    public final Provider backupManagerProvider;
    public final Provider noteRepositoryProvider;
    public final Provider pendingListsHolderProvider;
    public final Provider themeRepositoryProvider;
    public final Provider appPreferencesProvider;

    /**
     * Assignments follow dependency order: each provider is built from providers assigned above
     * it, so moving an assignment above one of its inputs would hand it a field that is not yet
     * set.
     */
    public AppComponent(AppComponentBuilder appModule) {
        // Assigned first because every DependentFactoryProvider below takes it as its second
        // argument.
        this.coreProvider = Providers.provider(new FactoryProvider(appModule, 6));
        // Ids count within each class, so DependentFactoryProvider id 6 (timeline extras) and
        // FactoryProvider id 6 (core) are separate numberings, not the same binding.
        this.timelineSourceProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 8));
        this.timelineExtrasProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 6));
        this.tagSourceProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 4));
        this.shareFileCopierProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 7));
        this.dateFormatterProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 2));
        // Five providers feed the timeline model; shareFileCopierProvider and
        // dateFormatterProvider are shared with itemPresenterProvider, and timelineSourceProvider
        // with the detail, elapsed-time and paging factories.
        this.timelineViewModelProvider = new TimelineViewModelFactory(this.timelineSourceProvider, this.timelineExtrasProvider, this.tagSourceProvider, this.shareFileCopierProvider, this.dateFormatterProvider);
        this.detailSourceProvider = Providers.provider(new FactoryProvider(appModule, 5));
        // One ScreenViewModelFactory class serves three bindings told apart by the last argument:
        // 2 here, 1 for elapsed time, 0 for statistics. Detail and elapsed time take the same two
        // providers and differ only in that number.
        this.detailViewModelProvider = new ScreenViewModelFactory(this.timelineSourceProvider, this.detailSourceProvider, 2);
        this.presenterSourceProvider = Providers.provider(new FactoryProvider(appModule, 8));
        this.searchSourceProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 5));
        // ItemPresenterImpl serves two bindings the same way: 0 here, 1 for
        // timelinePagingViewModelProvider, which takes a different set of four providers.
        this.itemPresenterProvider = new ItemPresenterImpl(this.presenterSourceProvider, this.searchSourceProvider, this.shareFileCopierProvider, this.dateFormatterProvider, 0);
        // ViewModelFactory2 ids in this constructor: 1 search, 2 subscription, 3 tag, 4 second
        // statistics part, 5 recycle, and 0 for the outer factory around mapProvider. Search and
        // subscription both read searchSourceProvider.
        this.searchViewModelProvider = new ViewModelFactory2(this.searchSourceProvider, 1);
        this.elapsedTimeViewModelProvider = new ScreenViewModelFactory(this.timelineSourceProvider, this.detailSourceProvider, 1);
        // Held in a local because statisticViewModelProvider is its only user;
        // recycleSourceProvider is kept local the same way.
        Provider statisticSourceProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 0));
        this.statisticViewModelProvider = new ScreenViewModelFactory(statisticSourceProvider, this.dateFormatterProvider, 0);
        this.tagViewModelProvider = new ViewModelFactory2(this.tagSourceProvider, 3);
        this.journalStatsProvider = Providers.provider(new FactoryProvider(appModule, 2));
        this.statisticViewModel2Provider = new ViewModelFactory2(this.journalStatsProvider, 4);
        Provider recycleSourceProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 1));
        this.recycleViewModelProvider = new ViewModelFactory2(recycleSourceProvider, 5);
        this.subscriptionViewModelProvider = new ViewModelFactory2(this.searchSourceProvider, 2);
        this.timelinePagingViewModelProvider = new ItemPresenterImpl(this.coreProvider, this.timelineSourceProvider, this.shareFileCopierProvider, this.detailSourceProvider, 1);
        // View model providers keyed by class, handed to ViewModelFactory.
        ProviderRegistry providerRegistry = new ProviderRegistry(0, 0);
        // realm gets a LinkedHashMap, which keeps registration order for any iteration over its
        // entries; the cast made when mapProvider is built relies on realm still holding a
        // LinkedHashMap and would throw ClassCastException otherwise.
        providerRegistry.realm = MapUtils.newLinkedHashMapWithExpectedSize(13);
        providerRegistry.registerProvider(TimelineViewModel.class, this.timelineViewModelProvider);
        providerRegistry.registerProvider(DetailViewModel.class, this.detailViewModelProvider);
        // MainViewModel and SettingsViewModel use static providers,
        // ViewModelFactories.viewModelFactory and SettingsDefaults.DEFAULTS, instead of factories
        // built from appModule.
        providerRegistry.registerProvider(MainViewModel.class, ViewModelFactories.viewModelFactory);
        providerRegistry.registerProvider(ItemPresenter.class, this.itemPresenterProvider);
        providerRegistry.registerProvider(SearchViewModel.class, this.searchViewModelProvider);
        providerRegistry.registerProvider(ElapsedTimeViewModel.class, this.elapsedTimeViewModelProvider);
        providerRegistry.registerProvider(SettingsViewModel.class, SettingsDefaults.DEFAULTS);
        providerRegistry.registerProvider(StatisticViewModel.class, this.statisticViewModelProvider);
        providerRegistry.registerProvider(TagViewModel.class, this.tagViewModelProvider);
        providerRegistry.registerProvider(StatisticViewModel.class, this.statisticViewModel2Provider);
        // StatisticViewModel.2 (the statistics holder) is merged into StatisticViewModel, so the two entries above share
        // one key and the later one alone would leave the sort order and entry lists null: the one model gets both parts.
        ScreenViewModelFactory statisticListsProvider = this.statisticViewModelProvider;
        ViewModelFactory2 statisticStatsProvider = this.statisticViewModel2Provider;
        // On each get() the combined provider calls both factories: it returns the model built by
        // statisticListsProvider after copying into it only the statistics field of the model
        // built by statisticStatsProvider.
        providerRegistry.registerProvider(StatisticViewModel.class, () -> {
            StatisticViewModel model = (StatisticViewModel) statisticListsProvider.get();
            model.statistics = ((StatisticViewModel) statisticStatsProvider.get()).statistics;
            return model;
        });
        providerRegistry.registerProvider(RecycleViewModel.class, this.recycleViewModelProvider);
        providerRegistry.registerProvider(SubscriptionViewModel.class, this.subscriptionViewModelProvider);
        // Fully qualified to keep app.journal.timeline2's TimelineViewModel apart from the
        // imported app.timeline one; the two classes are separate keys.
        providerRegistry.registerProvider(app.journal.timeline2.TimelineViewModel.class, this.timelinePagingViewModelProvider);
        // The registry map is wrapped twice, first in a map-based ViewModelFactory2 and then in
        // ViewModelFactory2 id 0, before Providers.provider; the members injectors cast the
        // resulting value to ViewModelFactory.
        ViewModelFactory2 mapProvider = new ViewModelFactory2((LinkedHashMap) providerRegistry.realm);
        this.viewModelFactoryProvider = Providers.provider(new ViewModelFactory2(mapProvider, 0));
        // None of the factories registered above takes these providers, so assigning them last
        // changes nothing for the view models; the members injectors read them directly.
        this.attachmentManagerProvider = Providers.provider(new FactoryProvider(appModule, 3));
        this.backupManagerProvider = Providers.provider(new FactoryProvider(appModule, 1));
        this.noteRepositoryProvider = Providers.provider(new DependentFactoryProvider(appModule, this.coreProvider, 3));
        this.pendingListsHolderProvider = Providers.provider(new FactoryProvider(appModule, 0));
        this.themeRepositoryProvider = Providers.provider(new FactoryProvider(appModule, 4));
        this.appPreferencesProvider = Providers.provider(new FactoryProvider(appModule, 7));
    }
}
