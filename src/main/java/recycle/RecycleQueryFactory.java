/*
 * Builds query-backed data sources, choosing one of four recipes by the kind fixed at
 * construction. Inputs come from the constructor's source object and from invoke's argument. Kind
 * 0 lists recycle-topic workspace entries in a given order. Kind 1 builds a paging or grouping
 * object for the timeline from search text, tag filter and view mode. Kind 2 maps an observed
 * item, and any higher kind merges an item's settings with its observed data. Realm queries use
 * findAllAsync, so results arrive later through live data or change listeners, not at return.
 */
package recycle;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

import app.journal.timeline.DataSourceHolder;
import app.journal.timeline.ItemMapper;
import app.journal.timeline.ItemSaver;
import app.journal.timeline.JournalItemBuilder;
import app.journal.timeline.SummaryObserver;

import app.journal.timeline2.TimelineViewModel;

import app.model.Settings;
import app.model.Workspace;

import app.mode.ViewMode;

import app.pagination.GroupingListener;
import app.pagination.PagerViewModel;

import app.zalroto.restore.ActivityQueryBuilder;

import app.realm.livedata.RealmResultsLiveData;

import app.subscription.billing.TypedWrapper;

import app.support.ActivityFilter;

import app.sync2.AppPreferences;

import builders.ItemBuilder;
import builders.ItemWriter;

import callbacks.RealmCallback;

import footers.FooterProvider;

import functions.Function2;

import grouping.GroupBuilder;
import grouping.GroupMode;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

import library.TypedDelegate;

import search.AttachmentBinding;

import storage.DatabaseHolder;

import app.reminder.Tag;

import util.DateUtils;

public final class RecycleQueryFactory implements Function2 {
	/**
	 * Picks the recipe in invoke. source must be of the type that recipe casts it to, or a
	 * ClassCastException follows.
	 */
	public final int kind;
	public final Object source;

	public RecycleQueryFactory(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke(final Object o) {
		final int kind = this.kind;
		final Object source = this.source;
		switch (kind) {
			case 0:
			{
				// Kind 0: source is a DataSourceHolder and the argument is the Sort applied to
				// dateTimeBlock. Only entries whose topic uid is recycle are returned, wrapped as
				// live data and mapped by ItemMapper(6).
				final DataSourceHolder holder = (DataSourceHolder) source;
				final Sort sortOrder = (Sort) o;
				final RealmQuery query = ((Realm) holder.dataSource.realm).where(Workspace.class);
				query.equalTo("topicEntity.uid", "recycle");
				query.realm.checkIfValid();
				query.sort("dateTimeBlock", sortOrder);
				final RealmResults results = query.findAllAsync();
				return DateUtils.map(new RealmResultsLiveData(results), new ItemMapper(6));
			}
			case 1:
			{
				// Kind 1: source is a TimelineViewModel and the argument is a list passed to the
				// non-search grouping objects. The value of selectedDates serves as search text.
				// If it is non-null and not blank after trim, a summary search is built; otherwise
				// the view mode chooses the source.
				final TimelineViewModel viewModel = (TimelineViewModel) source;
				final List list = (List) o;
				final a0_2 selectedDates = a0_2.of(viewModel.selectedDates);
				Object searchText = selectedDates.d();
				final a0_2 filterLiveData = a0_2.of(viewModel.filterLiveData);
				final Realm realm = (Realm) viewModel.realm;
				final PagerViewModel pager;
				// A value made only of spaces trims to length 0 and goes to the view-mode branch.
				if (searchText != null && ((String) selectedDates.d()).trim().length() > 0) {
					// dateRange must hold a value, because unboxing null throws
					// NullPointerException. When it is true, the search drops the tag, journal,
					// frame and cell conditions and keeps only entries with a dateTimeBlock.
					final boolean dateRange = (Boolean) viewModel.dateRange.getValue();
					// Every search branch sorts ascending, whatever sort the notes view holds.
					final Sort sortOrder = Sort.ASCENDING;
					if (!dateRange) {
						if (filterLiveData.d() != null) {
							final GroupMode mode = new GroupMode(0);
							final GroupMode footer = new GroupMode(1);
							final GroupBuilder pager2 = new GroupBuilder();
							pager = pager2;
							pager2.listener = new GroupingListener(pager2, 0);
							pager2.footerProvider = new FooterProvider(18);
							mode.footer = new FooterProvider(19);
							footer.footer = new FooterProvider(20);
							// With a tag filter, entries must belong to that tag's journal and
							// have no frame and no cell.
							final Tag tag = (Tag) filterLiveData.d();
							final String s = (String) selectedDates.d();
							final RealmQuery query = realm.where(Workspace.class);
							query.equalTo("topicEntity.uid", "activity");
							final BaseRealm b = query.realm;
							b.checkIfValid();
							query.equalTo("journal.uid", tag.uid);
							b.checkIfValid();
							query.isNull("frame");
							b.checkIfValid();
							query.isNull("cell");
							b.checkIfValid();
							// Realm joins conditions with AND by default, so inside this group the
							// summary must contain every term that splitTerms returns. Terms a and
							// b give (summary contains a AND summary contains b).
							query.beginGroup();
							final Iterator iterator = AttachmentBinding.splitTerms(s).iterator();
							int n = 0;
							while (iterator.hasNext()) {
								final String summary = (String) iterator.next();
								if (n != 0) {
									b.checkIfValid();
								}
								query.contains("summary", summary);
								++n;
							}
							query.endGroup();
							query.sort("dateTimeBlock", sortOrder);
							// Each GroupBuilder is set up in the same order: record the sort,
							// reset lastItem, detach listeners from any earlier results, start the
							// async query with the grouping listener attached, then store the
							// callback.
							final RealmCallback callback = new RealmCallback(17, null);
							pager2.sortOrder = sortOrder;
							pager2.lastItem = null;
							final RealmResults results2;
							if ((results2 = pager2.results) != null) {
								results2.removeAllChangeListeners();
							}
							(pager2.results = query.findAllAsync()).addChangeListener(pager2.listener);
							pager2.callback = callback;
						} else {
							// With no tag, any entry that has a journal, no frame, no cell and a
							// dateTimeBlock qualifies. The callback code differs from the tagged
							// case.
							final GroupMode mode2 = new GroupMode(0);
							final GroupMode footer2 = new GroupMode(1);
							final GroupBuilder pager3 = new GroupBuilder();
							pager = pager3;
							pager3.listener = new GroupingListener(pager3, 0);
							pager3.footerProvider = new FooterProvider(18);
							mode2.footer = new FooterProvider(19);
							footer2.footer = new FooterProvider(20);
							final List y2 = AttachmentBinding.splitTerms((String) selectedDates.d());
							final RealmQuery query2 = realm.where(Workspace.class);
							query2.equalTo("topicEntity.uid", "activity");
							final BaseRealm b2 = query2.realm;
							b2.checkIfValid();
							query2.isNotNull("journal");
							b2.checkIfValid();
							query2.isNull("frame");
							b2.checkIfValid();
							query2.isNull("cell");
							b2.checkIfValid();
							query2.isNotNull("dateTimeBlock");
							b2.checkIfValid();
							query2.beginGroup();
							int n2 = 0;
							for (final String summary2 : (List<String>) y2) {
								if (n2 != 0) {
									b2.checkIfValid();
								}
								query2.contains("summary", summary2);
								++n2;
							}
							query2.endGroup();
							query2.sort("dateTimeBlock", sortOrder);
							final RealmCallback callback2 = new RealmCallback(16, null);
							pager3.sortOrder = sortOrder;
							pager3.lastItem = null;
							final RealmResults results3;
							if ((results3 = pager3.results) != null) {
								results3.removeAllChangeListeners();
							}
							(pager3.results = query2.findAllAsync()).addChangeListener(pager3.listener);
							pager3.callback = callback2;
						}
					} else {
						final GroupMode mode3 = new GroupMode(0);
						final GroupMode footer3 = new GroupMode(1);
						final GroupBuilder pager4 = new GroupBuilder();
						pager = pager4;
						pager4.listener = new GroupingListener(pager4, 0);
						pager4.footerProvider = new FooterProvider(18);
						mode3.footer = new FooterProvider(19);
						footer3.footer = new FooterProvider(20);
						final List y3 = AttachmentBinding.splitTerms((String) selectedDates.d());
						final RealmQuery query3 = realm.where(Workspace.class);
						query3.equalTo("topicEntity.uid", "activity");
						final BaseRealm b3 = query3.realm;
						b3.checkIfValid();
						query3.isNotNull("dateTimeBlock");
						b3.checkIfValid();
						query3.beginGroup();
						int n3 = 0;
						for (final String summary3 : (List<String>) y3) {
							if (n3 != 0) {
								b3.checkIfValid();
							}
							query3.contains("summary", summary3);
							++n3;
						}
						query3.endGroup();
						query3.sort("dateTimeBlock", sortOrder);
						final RealmCallback callback3 = new RealmCallback(16, null);
						pager4.sortOrder = sortOrder;
						pager4.lastItem = null;
						final RealmResults results4;
						if ((results4 = pager4.results) != null) {
							results4.removeAllChangeListeners();
						}
						(pager4.results = query3.findAllAsync()).addChangeListener(pager4.listener);
						pager4.callback = callback3;
					}
				} else {
					// When not searching, filter must hold a ViewMode, because a null value throws
					// NullPointerException at equals.
					final a0_2 filter = a0_2.of(viewModel.filter);
					if (((ViewMode) filter.d()).equals(ViewMode.ALL_NOTE)) {
						final Object d = filterLiveData.d();
						final a0_2 notesLiveData = a0_2.of(viewModel.notesLiveData);
						// All-notes mode sorts by the Sort held in notesLiveData. It keeps entries
						// with any journal, or only that tag's journal when a tag is set. Unlike
						// the search branches, it adds no frame or cell condition.
						if (d == null) {
							final GroupMode mode4 = new GroupMode(0);
							final GroupMode footer4 = new GroupMode(1);
							final GroupBuilder pager5 = new GroupBuilder();
							pager5.listener = new GroupingListener(pager5, 0);
							pager5.footerProvider = new FooterProvider(18);
							mode4.footer = new FooterProvider(19);
							footer4.footer = new FooterProvider(20);
							final Sort sortOrder2 = (Sort) notesLiveData.d();
							final RealmCallback callback4 = new RealmCallback(17, null);
							pager5.sortOrder = sortOrder2;
							pager5.lastItem = null;
							final RealmResults results5;
							if ((results5 = pager5.results) != null) {
								results5.removeAllChangeListeners();
							}
							final RealmQuery query4 = realm.where(Workspace.class);
							query4.equalTo("topicEntity.uid", "activity");
							query4.realm.checkIfValid();
							query4.isNotNull("journal");
							query4.realm.checkIfValid();
							query4.sort("dateTimeBlock", sortOrder2);
							(pager5.results = query4.findAllAsync()).addChangeListener(pager5.listener);
							pager5.callback = callback4;
							pager = pager5;
						} else {
							final GroupMode mode5 = new GroupMode(0);
							final GroupMode footer5 = new GroupMode(1);
							final GroupBuilder pager6 = new GroupBuilder();
							pager6.listener = new GroupingListener(pager6, 0);
							pager6.footerProvider = new FooterProvider(18);
							mode5.footer = new FooterProvider(19);
							footer5.footer = new FooterProvider(20);
							final Tag tag2 = (Tag) filterLiveData.d();
							final Sort sortOrder3 = (Sort) notesLiveData.d();
							final RealmCallback callback5 = new RealmCallback(17, null);
							pager6.sortOrder = sortOrder3;
							pager6.lastItem = null;
							final RealmResults results6;
							if ((results6 = pager6.results) != null) {
								results6.removeAllChangeListeners();
							}
							final RealmQuery query5 = realm.where(Workspace.class);
							query5.equalTo("topicEntity.uid", "activity");
							query5.realm.checkIfValid();
							query5.equalTo("journal.uid", tag2.uid);
							query5.sort("dateTimeBlock", sortOrder3);
							(pager6.results = query5.findAllAsync()).addChangeListener(pager6.listener);
							pager6.callback = callback5;
							pager = pager6;
						}
					} else if (filter.d() == ViewMode.ALL_JOURNAL_OF_DAY) {
						// Day mode returns the GroupMode(0), reset with the view model's entries
						// instead of invoke's list and queried through an ActivityQueryBuilder on
						// the same realm.
						final GroupMode mode6 = new GroupMode(0);
						pager = mode6;
						final GroupMode footer6 = new GroupMode(1);
						final GroupBuilder pager7 = new GroupBuilder();
						pager7.listener = new GroupingListener(pager7, 0);
						pager7.footerProvider = new FooterProvider(18);
						mode6.footer = new FooterProvider(19);
						footer6.footer = new FooterProvider(20);
						final List entries = (List) viewModel.entries.getValue();
						final AppPreferences preferences = new AppPreferences(16);
						final ActivityQueryBuilder queryBuilder = new ActivityQueryBuilder(realm);
						mode6.reset(preferences, entries, new TypedDelegate(28, queryBuilder));
					} else if (((ViewMode) filter.d()).isRangeMode()) {
						// Range modes return the GroupMode(1), reset with invoke's list. Without a
						// tag the query builder is wrapped directly; with a tag an ActivityFilter
						// narrows it to that tag.
						final GroupMode mode7 = new GroupMode(0);
						final GroupMode footer7 = new GroupMode(1);
						pager = footer7;
						final GroupBuilder pager8 = new GroupBuilder();
						pager8.listener = new GroupingListener(pager8, 0);
						pager8.footerProvider = new FooterProvider(18);
						mode7.footer = new FooterProvider(19);
						footer7.footer = new FooterProvider(20);
						final Tag tag3 = (Tag) filterLiveData.d();
						final AppPreferences appPreferences = new AppPreferences(17);
						final ActivityQueryBuilder dataBuilder = new ActivityQueryBuilder(realm);
						if (tag3 == null) {
							footer7.reset(appPreferences, list, new TypedWrapper(2, dataBuilder));
						} else {
							footer7.reset(appPreferences, list, new ActivityFilter(dataBuilder, tag3, 6));
						}
					} else {
						// Any other mode returns a GroupMode(0), reset with a RealmCallback and
						// invoke's list, and splits on the tag the same way as range mode.
						final GroupMode mode8 = new GroupMode(0);
						pager = mode8;
						final GroupMode footer8 = new GroupMode(1);
						final GroupBuilder pager9 = new GroupBuilder();
						pager9.listener = new GroupingListener(pager9, 0);
						pager9.footerProvider = new FooterProvider(18);
						mode8.footer = new FooterProvider(19);
						footer8.footer = new FooterProvider(20);
						final Tag tag4 = (Tag) filterLiveData.d();
						final RealmCallback callback6 = new RealmCallback(18, null);
						final ActivityQueryBuilder dataBuilder2 = new ActivityQueryBuilder(realm);
						if (tag4 == null) {
							mode8.reset(callback6, list, new TypedWrapper(2, dataBuilder2));
						} else {
							mode8.reset(callback6, list, new ActivityFilter(dataBuilder2, tag4, 6));
						}
					}
				}
				// Every path above assigns pager, so the branch taken decides whether a
				// GroupBuilder or a GroupMode is returned.
				return pager;
			}
			case 2:
			{
				// Kind 2: source must be an ItemSaver and the argument a key for its data source.
				// The observed value is mapped by ItemMapper(4).
				final ItemWriter writer = (ItemWriter) source;
				final String s2 = (String) o;
				return DateUtils.map(((ItemSaver) writer).dataSource.observe(s2), new ItemMapper(4));
			}
			default:
			{
				// Any higher kind: source must be a JournalItemBuilder and the argument an item
				// uid. The result merges two sources: that item's Settings rows ordered by order,
				// and the data source's observation of the same uid.
				final ItemBuilder dataBuilder3 = (ItemBuilder) source;
				final String s3 = (String) o;
				final JournalItemBuilder journalItemBuilder = (JournalItemBuilder) dataBuilder3;
				journalItemBuilder.getClass();
				final c0_2 result = new c0_2();
				final DatabaseHolder database = journalItemBuilder.database;
				// getClass throws NullPointerException here if the builder has no database, before
				// any query starts.
				database.getClass();
				final RealmQuery query6 = ((Realm) database.realm).where(Settings.class);
				query6.equalTo("topicItemEntity.uid", s3);
				query6.sort("order");
				final RealmResults results7 = query6.findAllAsync();
				final RealmResultsLiveData resultsLiveData = new RealmResultsLiveData(results7);
				final a0_2 sourceLiveData = journalItemBuilder.dataSource.observe(s3);
				// Each SummaryObserver is registered on one source and handed the other, so an
				// update from either side is handled with a reference to its counterpart.
				result.l(resultsLiveData, new SummaryObserver(journalItemBuilder, result, s3, sourceLiveData, 0));
				result.l(sourceLiveData, new SummaryObserver(journalItemBuilder, result, s3, resultsLiveData, 1));
				return result;
			}
		}
	}
}
