/*
 * Sets up the application when the process starts. It builds the dependency component over the
 * default Realm instance, registers an injector provider for each Android class that asks for
 * injection, and exposes the resulting map through androidInjector. It then records a trial or
 * subscription status in AppSettings and creates a billing client that reports to
 * AppDatabaseHelper. All of this runs in onCreate, so component stays null until onCreate assigns
 * it.
 */
package app.zalroto.journal;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.zalroto.journal.common.android_service.AutoBackupDatabaseService;
import app.zalroto.journal.common.android_service.BackupAttachmentService;
import app.zalroto.journal.common.android_service.BackupDatabaseService;
import app.zalroto.journal.features.home.HomeFragment;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.receiver_activity.ReceiverActivity;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import q5.AttachmentsDialogFragment;

import themepicker.CalendarMonthFragment;
import themepicker.CalendarTimelineFragment;

import listeners.BackupDatabaseFragment;

import app.factory.AppComponent;
import di.AppComponentBuilder;

import export.ExportScreen;

import app.attachments.FileListFragment;

import io.realm.Realm;

import app.links.ui.LinksDialogFragment;

import app.journal.notes.NoteInputDialog;

import app.journal.support.AppSettings;

import app.sync2.PreferenceStore;

import purchases.PurchasesListener;

import rb.c_2;
import dagger.android.HasAndroidInjector;

import recycle.RecycleFragment;

import timepicker.SetTimeReminderDialog;

import listeners.RestoreDialogFragment;

import app.search.SearchFragment;

import settings.AppSettingFragment;
import settings.TemplateScreen;

import app.share.ui.TopicShareFragment;

import app.ui.StatisticDialog;
import app.ui.TagStatisticDialogFragment;

import style.StylePickerDialog;

import app.subscription.billing.SubscriptionDialogFragment;
import app.subscription.fragment.SubscriptionFragment;

import app.support.AppDatabaseHelper;
import support.HelperCallback;

import tag.JournalTagDialog;
import tag.SmallTagDialog;
import tag.TagManagementDialog;

import app.theme.ThemePageFragment;
import app.theme.ThemeStoreDialogFragment;

import app.journal.detail.TopicDetailFragment;

import u9.m_2;
import u9.v_2;

import w9.i_2;

import app.dialogs.YearCalendarDialog;

public class MyApplication extends Application implements HasAndroidInjector {
  /**
   * Returned by androidInjector, so an injection request made before onCreate assigns it receives
   * null.
   */
  public c_2 component;

  @Override
  public final void onCreate() {
    super.onCreate();

    Realm realm = Realm.getDefaultInstance();
    AppComponentBuilder builder = new AppComponentBuilder();
    builder.realm = realm;
    builder.application = this;
    AppComponent appComponent = new AppComponent(builder);
    // The size 34 passed here and to m_2 equals the number of b registrations that follow; keep
    // all three in step when adding a class.
    i_2.i(34, "expectedSize");
    m_2 injectors = new m_2(34);
    // Each call pairs an injectable class with its provider from the component, in the same way
    // for every entry below.
    injectors.b(MainActivity.class, appComponent.mainActivityProvider);
    injectors.b(ReceiverActivity.class, appComponent.receiverActivityProvider);
    injectors.b(BackupAttachmentService.class, appComponent.backupAttachmentServiceProvider);
    injectors.b(BackupDatabaseService.class, appComponent.backupDatabaseServiceProvider);
    injectors.b(AutoBackupDatabaseService.class, appComponent.autoBackupDatabaseServiceProvider);
    injectors.b(NoteInputDialog.class, appComponent.noteInputDialogProvider);
    injectors.b(TopicDetailFragment.class, appComponent.topicDetailFragmentProvider);
    injectors.b(BackupDatabaseFragment.class, appComponent.backupDatabaseFragmentProvider);
    injectors.b(RestoreDialogFragment.class, appComponent.restoreDialogFragmentProvider);
    injectors.b(RecycleFragment.class, appComponent.recycleFragmentProvider);
    injectors.b(FileListFragment.class, appComponent.fileListFragmentProvider);
    injectors.b(LinksDialogFragment.class, appComponent.linksDialogFragmentProvider);
    injectors.b(AppSettingFragment.class, appComponent.appSettingFragmentProvider);
    injectors.b(AttachmentsDialogFragment.class, appComponent.attachmentsDialogFragmentProvider);
    injectors.b(SearchFragment.class, appComponent.searchFragmentProvider);
    injectors.b(JournalTagDialog.class, appComponent.journalTagDialogProvider);
    injectors.b(TopicShareFragment.class, appComponent.topicShareFragmentProvider);
    injectors.b(ThemePageFragment.class, appComponent.themePageFragmentProvider);
    injectors.b(SubscriptionFragment.class, appComponent.subscriptionFragmentProvider);
    injectors.b(SubscriptionDialogFragment.class, appComponent.subscriptionDialogFragmentProvider);
    injectors.b(ExportScreen.class, appComponent.exportScreenProvider);
    injectors.b(StylePickerDialog.class, appComponent.stylePickerDialogProvider);
    injectors.b(ThemeStoreDialogFragment.class, appComponent.themeStoreDialogFragmentProvider);
    injectors.b(SetTimeReminderDialog.class, appComponent.setTimeReminderDialogProvider);
    injectors.b(TimelineFragment.class, appComponent.timelineFragmentProvider);
    injectors.b(TemplateScreen.class, appComponent.templateScreenProvider);
    injectors.b(SmallTagDialog.class, appComponent.smallTagDialogProvider);
    injectors.b(TagManagementDialog.class, appComponent.tagManagementDialogProvider);
    injectors.b(HomeFragment.class, appComponent.homeFragmentProvider);
    injectors.b(StatisticDialog.class, appComponent.statisticDialogProvider);
    injectors.b(CalendarMonthFragment.class, appComponent.calendarMonthFragmentProvider);
    injectors.b(CalendarTimelineFragment.class, appComponent.calendarTimelineFragmentProvider);
    injectors.b(TagStatisticDialogFragment.class, appComponent.tagStatisticDialogFragmentProvider);
    injectors.b(YearCalendarDialog.class, appComponent.yearCalendarDialogProvider);
    // The finished map is wrapped in c_2, and that object is what androidInjector returns.
    v_2 injectorMap = injectors.a();
    this.component = new c_2(injectorMap);

    //subscription status to preferences
    AppDatabaseHelper.getInstance();
    Context appContext = this.getApplicationContext();
    AppSettings.getInstance();
    // A PreferenceStore is created from the application context before the static getString lookup
    // below runs.
    new PreferenceStore(appContext);
    // if subscription status is subscription, do not change
    if (PreferenceStore.getString("TRIAL", "TRIAL").equals("SUBSCRIPTION")) {
      AppSettings.getInstance().setTrialStatus(appContext, "SUBSCRIPTION");
    } else {
      // Any other stored value leads to a fresh check on each launch: an active subscription gives
      // ACTIVE, and otherwise the trial check picks TRIAL or EXPIRED.
      if (AppDatabaseHelper.hasActiveSubscription(appContext)) {
        // active user
        Log.e("CheckSubscription", "initUserState: active user");
        AppSettings.getInstance().setTrialStatus(appContext, "ACTIVE");
      } else {
        // check trial status
        boolean inTrial = AppDatabaseHelper.isTrialActive(appContext);
        AppSettings.getInstance().setTrialStatus(appContext, inTrial ? "TRIAL" : "EXPIRED");
      }
    }

    AppDatabaseHelper helper = AppDatabaseHelper.getInstance();
    Context helperContext = this.getApplicationContext();
    PurchasesListener purchasesListener = new PurchasesListener();
    // A null context is rejected before the billing client is built.
    if (helperContext == null) {
      throw new IllegalArgumentException("Please provide a valid Context.");
    }
    // The client is created with the purchases listener and stored on the helper; then its b
    // method receives a HelperCallback carrying the helper, the value 4 and the context.
    i6.b_2 billingClient = new i6.b_2(helperContext, purchasesListener);
    helper.billingClient = billingClient;
    billingClient.b(new HelperCallback(helper, 4, helperContext));
  }

  @Override
  public dagger.android.AndroidInjector<Object> androidInjector() {
    return this.component;
  }
}
