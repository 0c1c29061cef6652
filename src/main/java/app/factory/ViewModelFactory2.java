/*
 * Builds one of several objects on each call to get(), chosen by kind: a view-model factory, one
 * of five view models with their LiveData inputs wired up, or the map given at construction. Kinds
 * 0 to 5 first ask the Provider in source for their dependency, then construct and wire a new
 * object, so nothing is cached between calls. The search and subscription models both start from
 * an empty-string LiveData passed to SubstringLimiter and differ only in its mode. The tag and
 * recycle models start from a fixed sort order.
 */
package app.factory;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.journal.timeline.ActivityQueries;
import app.journal.timeline.DataSourceHolder;
import app.search.ListUpdater;
import app.search.SearchViewModel;
import app.search.SubstringLimiter;
import app.subscription.fragment.SubscriptionViewModel;
import app.ui.SortOrder;
import app.ui.StatisticViewModel;
import javax.inject.Provider;
import io.realm.Sort;
import recycle.RecycleQueryFactory;
import recycle.RecycleViewModel;
import sources.SettingsSource;
import stats.JournalStats;
import tag.TagOrderMapper;
import tag.TagViewModel;
import util.DateUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One get() builds a different object for each kind. Kinds 0 to 5 read their dependency from
 * source as an Provider, and each call builds a new instance.
 */
public final class ViewModelFactory2 implements Provider {
    // Selects what get() builds; kind 6 hands out the fixed map.
    public int kind;
    /**
     * Holds the Provider for kinds 0 to 5, or the read-only map view for the map constructors.
     * get() casts it by kind, so a mismatched pair fails with ClassCastException.
     */
    public final Object source;

    /**
     * The int argument is ignored and kind is always 6. The stored value is an unmodifiable view,
     * so later changes to the LinkedHashMap still show through it.
     */
    public ViewModelFactory2(LinkedHashMap l, int i) {
        this.kind = 6;
        this.source = Collections.unmodifiableMap(l);
    }

    /**
     * The 0 passed on does not select kind 0; the result is still kind 6.
     */
    public ViewModelFactory2(LinkedHashMap l) {
        this(l, 0);
    }

    /**
     * Kind must be 0 to 5 for source to be read as an Provider. Any other kind returns
     * source cast to Map.
     */
    public ViewModelFactory2(Provider builder, int i) {
        this.kind = i;
        this.source = builder;
    }

    @Override
    public final Object get() {
        Object result;
        int i = kind;
        final Object source = this.source;
        switch (i) {
            case 0:
                // The map from the Provider goes into a new ViewModelFactory on every call.
                return new ViewModelFactory((Map) ((Provider) source).get());

            case 1:
                ActivityQueries activityDao = (ActivityQueries) ((Provider) source).get();
                final SearchViewModel viewModel = new SearchViewModel();
                // query starts as the empty string, so SubstringLimiter mode 0 first yields the
                // recent-activities lookup capped at 12.
                final MutableLiveData<String> queryLiveData = new MutableLiveData<>("");
                viewModel.query = queryLiveData;
                new MutableLiveData<>(Integer.valueOf(218));
                // results is the mediator that ListUpdater also writes into.
                MediatorLiveData mediator = new MediatorLiveData();
                viewModel.results = mediator;
                final MediatorLiveData transformedResultsLiveData =
                        (MediatorLiveData) app.util.DateUtils.switchMap(queryLiveData, new SubstringLimiter(activityDao, 0));
                ListUpdater listener = new ListUpdater(viewModel, transformedResultsLiveData, 0);
                // While results has active observers, each new lookup result runs ListUpdater,
                // which sets results to a header-prefixed copy. For example, 5 matches become 6
                // items.
                mediator.addSource(transformedResultsLiveData, listener);
                return viewModel;

            case 2:
                ActivityQueries activityDao2 = (ActivityQueries) ((Provider) source).get();
                SubscriptionViewModel viewModel2 = new SubscriptionViewModel();
                // This follows the search pattern but uses mode 1, so an empty loading value
                // yields up to 120 recent activities instead of 12.
                MutableLiveData<String> loadingLiveData = new MutableLiveData<>("");
                viewModel2.loading = loadingLiveData;
                viewModel2.plans = DateUtils.switchMap(loadingLiveData, new SubstringLimiter(activityDao2, 1));
                return viewModel2;

            case 3:
                SettingsSource settingsRepository = (SettingsSource) ((Provider) source).get();
                TagViewModel viewModel3 = new TagViewModel();
                // Both tag lists come from this one sort-order LiveData, starting at TIME_STAMP,
                // through TagOrderMapper modes 0 and 1 over the same SettingsSource.
                MutableLiveData<SortOrder> sortOrderLiveData =
                        new MutableLiveData<>(SortOrder.TIME_STAMP);
                viewModel3.sortOrderLiveData = sortOrderLiveData;
                viewModel3.repository = settingsRepository;
                viewModel3.tagsLiveData = DateUtils.switchMap(sortOrderLiveData,
                        new TagOrderMapper(settingsRepository, 0));
                viewModel3.selectedTagsLiveData = DateUtils.switchMap(sortOrderLiveData,
                        new TagOrderMapper(settingsRepository, 1));
                return viewModel3;

            case 4:
                JournalStats statisticsProvider = (JournalStats) ((Provider) source).get();
                StatisticViewModel viewModel4 = new StatisticViewModel();
                viewModel4.statistics = statisticsProvider;
                return viewModel4;

            case 5:
                DataSourceHolder activityDaoProvider = (DataSourceHolder) ((Provider) source).get();
                RecycleViewModel viewModel5 = new RecycleViewModel();
                // Results start from a fixed ascending sort, handed to switchMap together with
                // RecycleQueryFactory mode 0 over the DataSourceHolder.
                MutableLiveData<Sort> sortOrderLiveData2 =
                        new MutableLiveData<>(Sort.ASCENDING);
                viewModel5.repository = activityDaoProvider;
                viewModel5.results = DateUtils.switchMap(sortOrderLiveData2, new RecycleQueryFactory(0,
                        activityDaoProvider));
                return viewModel5;

            default:
                // The map constructors reach this branch through kind 6 and get back the same
                // unmodifiable map on every call, not a copy.
                result = (Map) source;
                break;
        }
        return result;
    }
}
