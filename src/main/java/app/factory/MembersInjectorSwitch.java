/*
 * Fills the injected fields of one Android screen, service or dialog per instance. The id fixed by
 * the constructor picks a case in injectMembers, which casts the target to that screen's type and
 * assigns values read from the shared AppComponent providers. Most cases set a view-model factory
 * taken from viewModelFactoryProvider, and some add the backup manager, note repository, journal
 * stats, attachment manager, theme repository or date formatter. Each key-typed constructor
 * overload maps to one id, so the compile-time type of the key argument, not its value, decides
 * the target.
 */
package app.factory;

import app.zalroto.journal.common.android_service.AutoBackupDatabaseService;
import app.zalroto.journal.common.android_service.BackupAttachmentService;
import app.zalroto.journal.common.android_service.BackupDatabaseService;
import app.zalroto.journal.features.home.HomeFragment;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.receiver_activity.ReceiverActivity;
import app.attachments.FileListFragment;
import backup.BackupManager;
import app.subscription.billing.SubscriptionDialogFragment;
import app.format.DateFormatter;
import app.notes.NoteRepository;
import app.journal.detail.TopicDetailFragment;
import export.ExportScreen;
import app.zalroto.sharing.ShareFileCopier;
import frames.AttachmentManager;
import frames.SavedFrameStore;
import injector.MembersInjector;
import keys.RestoreDialogKey;
import app.links.ui.LinksDialogFragment;
import listeners.BackupDatabaseFragment;
import listeners.RestoreDialogFragment;
import lists.PendingListsHolder;
import q5.AttachmentsDialogFragment;
import app.journal.notes.NoteInputDialog;
import recycle.RecycleFragment;
import app.search.SearchFragment;
import settings.AppSettingFragment;
import settings.TemplateScreen;
import app.share.ui.TopicShareFragment;
import app.ui.StatisticDialog;
import app.ui.TagStatisticDialogFragment;
import stats.JournalStats;
import app.subscription.fragment.SubscriptionFragment;
import app.journal.support.AppSettings;
import tag.JournalTagDialog;
import tag.SmallTagDialog;
import tag.TagManagementDialog;
import style.StylePickerDialog;
import themepicker.CalendarMonthFragment;
import themepicker.CalendarTimelineFragment;
import themepicker.ThemeRepository;
import timepicker.SetTimeReminderDialog;

public final class MembersInjectorSwitch implements MembersInjector {
    /**
     * Public and not final: assigning it after construction sends later injectMembers calls to
     * another case and cast.
     */
    public int id;
    public final AppComponent appComponent;

    // Each constructor selects one injection target; the extra argument only picks the overload.
    public MembersInjectorSwitch(AppComponent appComponent) {
        this(appComponent, 0, 0);
    }

    @Override
    public final void injectMembers(Object obj) {
        int i = this.id;
        AppComponent appComponent = this.appComponent;
        // The cast in each case throws ClassCastException when obj is not the type that case
        // expects, before any field is assigned.
        switch (i) {
            // Id 0 comes from the one-argument constructor.
            case 0:
                ((NoteInputDialog) obj).viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            // Reached through the (AppComponent, int) constructor whatever int is given.
            // popupController is typed SavedFrameStore but filled from attachmentManagerProvider,
            // whose value is cast to AttachmentManager in cases 16, 17, 21 and 25, so that value
            // must satisfy both types for all of these casts to pass.
            case 1: {
                AppSettingFragment appSettingFragment = (AppSettingFragment) obj;
                appSettingFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                appSettingFragment.popupController = (SavedFrameStore) appComponent.attachmentManagerProvider.get();
                return;
            }
            // Reached through the Object-typed constructor; the service is only type-checked and
            // no field is set.
            case 2: {
                AutoBackupDatabaseService autoBackupDatabaseService = (AutoBackupDatabaseService) obj;
                return;
            }
            // RestoreDialogFragment's viewModel field receives the backup manager itself, next to
            // the view-model factory; case 5 fills BackupDatabaseFragment the same way.
            case 3: {
                RestoreDialogFragment restoreDialogFragment = (RestoreDialogFragment) obj;
                restoreDialogFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                restoreDialogFragment.viewModel = (BackupManager) appComponent.backupManagerProvider.get();
                return;
            }
            // Cases 4 and 6 treat the two backup services alike: backupController gets the backup
            // manager and no view-model factory is assigned.
            case 4: {
                BackupAttachmentService backupAttachmentService = (BackupAttachmentService) obj;
                backupAttachmentService.backupController = (BackupManager) appComponent.backupManagerProvider.get();
                return;
            }
            case 5: {
                BackupDatabaseFragment backupDatabaseFragment = (BackupDatabaseFragment) obj;
                backupDatabaseFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                backupDatabaseFragment.viewModel = (BackupManager) appComponent.backupManagerProvider.get();
                return;
            }
            case 6: {
                BackupDatabaseService backupDatabaseService = (BackupDatabaseService) obj;
                backupDatabaseService.backupController = (BackupManager) appComponent.backupManagerProvider.get();
                return;
            }
            // Cases 7 and 8 fill the month and timeline calendar views identically, putting the
            // view-model factory in searchHelper; only the cast differs.
            case 7: {
                CalendarMonthFragment calendarMonthFragment = (CalendarMonthFragment) obj;
                calendarMonthFragment.searchHelper = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                AppSettings appPreferences = (AppSettings) appComponent.appPreferencesProvider.get();
                return;
            }
            case 8: {
                CalendarTimelineFragment calendarTimelineFragment = (CalendarTimelineFragment) obj;
                calendarTimelineFragment.searchHelper = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                AppSettings appPreferences = (AppSettings) appComponent.appPreferencesProvider.get();
                return;
            }
            // The only case that assigns the date formatter; journalStats comes from the same
            // provider that feeds the second statistics model.
            case 9: {
                ExportScreen exportScreen = (ExportScreen) obj;
                exportScreen.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                exportScreen.journalStats = (JournalStats) appComponent.journalStatsProvider.get();
                exportScreen.dateFormatter = (DateFormatter) appComponent.dateFormatterProvider.get();
                return;
            }
            // Selected by SearchKey; assigns only the view-model factory, as do cases 0, 12, 15,
            // 18, 23, 24, 26, 27 and the default.
            case 10: {
                SearchFragment searchFragment = (SearchFragment) obj;
                searchFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            // Cases 11, 14 and 20 assign the same three dependencies under different field names:
            // the view-model factory, the note repository, and journal stats (fileSummary here,
            // database and attachmentSummary in the other two).
            case 11: {
                FileListFragment fileListFragment = (FileListFragment) obj;
                fileListFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                fileListFragment.noteService = (NoteRepository) appComponent.noteRepositoryProvider.get();
                fileListFragment.fileSummary = (JournalStats) appComponent.journalStatsProvider.get();
                return;
            }
            case 12: {
                TopicShareFragment topicShareFragment = (TopicShareFragment) obj;
                topicShareFragment.factory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            // searchHelper and viewModelFactory each get their own get() call on the same
            // provider; the theme repository also goes to the theme page and theme store screens
            // through FragmentMembersInjector.
            case 13: {
                HomeFragment homeFragment = (HomeFragment) obj;
                homeFragment.searchHelper = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                homeFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                homeFragment.themeProvider = (ThemeRepository) appComponent.themeRepositoryProvider.get();
                return;
            }
            case 14: {
                LinksDialogFragment linksDialogFragment = (LinksDialogFragment) obj;
                linksDialogFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                linksDialogFragment.noteRepository = (NoteRepository) appComponent.noteRepositoryProvider.get();
                linksDialogFragment.database = (JournalStats) appComponent.journalStatsProvider.get();
                return;
            }
            case 15: {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) obj;
                subscriptionFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 16: {
                JournalTagDialog journalTagDialog = (JournalTagDialog) obj;
                journalTagDialog.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                AttachmentManager attachmentManager = (AttachmentManager) appComponent.attachmentManagerProvider.get();
                journalTagDialog.tagSource = (AttachmentManager) appComponent.attachmentManagerProvider.get();
                return;
            }
            case 17: {
                SmallTagDialog smallTagDialog = (SmallTagDialog) obj;
                smallTagDialog.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                AttachmentManager attachmentManager = (AttachmentManager) appComponent.attachmentManagerProvider.get();
                return;
            }
            case 18: {
                StatisticDialog statisticDialog = (StatisticDialog) obj;
                statisticDialog.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 19: {
                TagManagementDialog tagManagementDialog = (TagManagementDialog) obj;
                tagManagementDialog.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                ShareFileCopier shareFileCopier = (ShareFileCopier) appComponent.shareFileCopierProvider.get();
                return;
            }
            // Selected by NoteLinksKey; AttachmentsDialogFragment is filled like FileListFragment
            // in case 11.
            case 20: {
                AttachmentsDialogFragment noteLinksFragment = (AttachmentsDialogFragment) obj;
                noteLinksFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                noteLinksFragment.noteRepository = (NoteRepository) appComponent.noteRepositoryProvider.get();
                noteLinksFragment.attachmentSummary = (JournalStats) appComponent.journalStatsProvider.get();
                return;
            }
            // Selected by MainActivityKey; the repository field holds the attachment manager.
            case 21: {
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                mainActivity.repository = (AttachmentManager) appComponent.attachmentManagerProvider.get();
                return;
            }
            case 22: {
                TopicDetailFragment topicDetailFragment = (TopicDetailFragment) obj;
                topicDetailFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                topicDetailFragment.helper = (NoteRepository) appComponent.noteRepositoryProvider.get();
                return;
            }
            case 23: {
                ReceiverActivity receiverActivity = (ReceiverActivity) obj;
                receiverActivity.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 24: {
                RecycleFragment recycleFragment = (RecycleFragment) obj;
                recycleFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 25: {
                TemplateScreen templateScreen = (TemplateScreen) obj;
                templateScreen.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                PendingListsHolder pendingListsHolder = (PendingListsHolder) appComponent.pendingListsHolderProvider.get();
                AttachmentManager attachmentManager = (AttachmentManager) appComponent.attachmentManagerProvider.get();
                return;
            }
            case 26: {
                SetTimeReminderDialog setTimeReminderDialog = (SetTimeReminderDialog) obj;
                setTimeReminderDialog.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 27: {
                TagStatisticDialogFragment tagStatisticDialogFragment = (TagStatisticDialogFragment) obj;
                tagStatisticDialogFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            // Reached through the EmptyTargetKey constructor; StylePickerDialog is only
            // type-checked and nothing is assigned.
            case 28: {
                StylePickerDialog emptyInjectionTarget = (StylePickerDialog) obj;
                return;
            }
            // Id 29, set by the SubscriptionDialogKey constructor, lands here, as does any id
            // outside 0 to 28.
            default: {
                SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment) obj;
                subscriptionDialogFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
        }
    }

    /**
     * Ignores its int: new MembersInjectorSwitch(component, 5) still yields id 1
     * (AppSettingFragment). Reaching id 5 takes the three-argument constructor or the
     * BackupDatabaseFragmentKey overload.
     */
    public MembersInjectorSwitch(AppComponent appComponent, int marker) {
        this(appComponent, 1, 0);
    }

    /**
     * The only constructor that stores an id chosen by the caller; marker is ignored and only
     * separates this signature from the two-argument int one.
     */
    public MembersInjectorSwitch(AppComponent appComponent, int id, int marker) {
        this.id = id;
        this.appComponent = appComponent;
    }

    /**
     * Key arguments are never stored or read; only their static type picks the overload and with
     * it the id, so passing null is enough.
     */
    public MembersInjectorSwitch(AppComponent appComponent, RestoreDialogKey key) {
        this(appComponent, 3, 0);
    }

    /**
     * Any argument whose static type is Object, such as (Object) null, lands here and gives id 2.
     */
    public MembersInjectorSwitch(AppComponent appComponent, Object key) {
        this(appComponent, 2, 0);
    }

    /**
     * Ids 4 to 29 each have exactly one key-typed overload, listed out of id order; id 29 has no
     * case of its own and is served by the default branch.
     */
    public MembersInjectorSwitch(AppComponent appComponent, SubscriptionDialogKey key) {
        this(appComponent, 29, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, SearchKey key) {
        this(appComponent, 10, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, SetTimeReminderKey key) {
        this(appComponent, 26, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, MainActivityKey key) {
        this(appComponent, 21, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, BackupAttachmentKey key) {
        this(appComponent, 4, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, TagStatisticKey key) {
        this(appComponent, 27, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, CalendarMonthKey key) {
        this(appComponent, 7, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, TemplateKey key) {
        this(appComponent, 25, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, LinksDialogKey key) {
        this(appComponent, 14, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, CalendarTimelineKey key) {
        this(appComponent, 8, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, JournalTagKey key) {
        this(appComponent, 16, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, EmptyTargetKey key) {
        this(appComponent, 28, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, HomeKey key) {
        this(appComponent, 13, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, FileListKey key) {
        this(appComponent, 11, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, StatisticDialogKey key) {
        this(appComponent, 18, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, RecycleKey key) {
        this(appComponent, 24, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, ExportKey key) {
        this(appComponent, 9, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, TopicDetailKey key) {
        this(appComponent, 22, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, TopicShareKey key) {
        this(appComponent, 12, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, ReceiverActivityKey key) {
        this(appComponent, 23, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, TagManagementKey key) {
        this(appComponent, 19, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, SubscriptionKey key) {
        this(appComponent, 15, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, BackupDatabaseServiceKey key) {
        this(appComponent, 6, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, NoteLinksKey key) {
        this(appComponent, 20, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, SmallTagKey key) {
        this(appComponent, 17, 0);
    }

    public MembersInjectorSwitch(AppComponent appComponent, BackupDatabaseFragmentKey key) {
        this(appComponent, 5, 0);
    }
}
