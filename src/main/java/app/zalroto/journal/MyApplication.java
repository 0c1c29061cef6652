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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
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
import app.support.Bridge;

import tag.JournalTagDialog;
import tag.SmallTagDialog;
import tag.TagManagementDialog;

import app.theme.ThemePageFragment;
import app.theme.ThemeStoreDialogFragment;

import app.journal.detail.TopicDetailFragment;

import dagger.internal.DaggerCollections;
import dagger.internal.MapBuilder;

import java.util.Map;

import app.dialogs.YearCalendarDialog;

/**
 * On every process start this builds the injector map, sets the user's plan status, and then
 * creates the billing client.
 */
public class MyApplication extends Application implements HasAndroidInjector {
  public DispatchingAndroidInjector component;

  @Override
  public final void onCreate() {
    super.onCreate();

    Realm realm = Realm.getDefaultInstance();
    AppComponentBuilder builder = new AppComponentBuilder();
    builder.realm = realm;
    builder.application = this;
    AppComponent appComponent = new AppComponent(builder);
    // 34 equals the number of b calls below. Change both sizes when registering or removing a
    // screen.
    DaggerCollections.newLinkedHashMapWithExpectedSize(34);
    MapBuilder injectors = MapBuilder.newMapBuilder(34);
    injectors.put(MainActivity.class, appComponent.sierraFactoryProvider);
    injectors.put(ReceiverActivity.class, appComponent.uniformFactoryProvider);
    injectors.put(BackupAttachmentService.class, appComponent.bravoFactoryProvider);
    injectors.put(BackupDatabaseService.class, appComponent.deltaFactoryProvider);
    injectors.put(AutoBackupDatabaseService.class, appComponent.objectKeyFactoryProvider);
    injectors.put(NoteInputDialog.class, appComponent.keylessFactoryProvider);
    injectors.put(TopicDetailFragment.class, appComponent.tangoFactoryProvider);
    injectors.put(BackupDatabaseFragment.class, appComponent.charlieFactoryProvider);
    injectors.put(RestoreDialogFragment.class, appComponent.restoreKeyFactoryProvider);
    injectors.put(RecycleFragment.class, appComponent.victorFactoryProvider);
    injectors.put(FileListFragment.class, appComponent.indiaFactoryProvider);
    injectors.put(LinksDialogFragment.class, appComponent.limaFactoryProvider);
    injectors.put(AppSettingFragment.class, appComponent.alphaFactoryProvider);
    injectors.put(AttachmentsDialogFragment.class, appComponent.romeoFactoryProvider);
    injectors.put(SearchFragment.class, appComponent.hotelFactoryProvider);
    injectors.put(JournalTagDialog.class, appComponent.novemberFactoryProvider);
    injectors.put(TopicShareFragment.class, appComponent.julietFactoryProvider);
    injectors.put(ThemePageFragment.class, appComponent.themePageFactoryProvider);
    injectors.put(SubscriptionFragment.class, appComponent.mikeFactoryProvider);
    injectors.put(SubscriptionDialogFragment.class, appComponent.omegaFactoryProvider);
    injectors.put(ExportScreen.class, appComponent.golfFactoryProvider);
    injectors.put(StylePickerDialog.class, appComponent.zuluFactoryProvider);
    injectors.put(ThemeStoreDialogFragment.class, appComponent.themeStoreFactoryProvider);
    injectors.put(SetTimeReminderDialog.class, appComponent.xrayFactoryProvider);
    injectors.put(TimelineFragment.class, appComponent.timelineFactoryProvider);
    injectors.put(TemplateScreen.class, appComponent.whiskeyFactoryProvider);
    injectors.put(SmallTagDialog.class, appComponent.oscarFactoryProvider);
    injectors.put(TagManagementDialog.class, appComponent.quebecFactoryProvider);
    injectors.put(HomeFragment.class, appComponent.kiloFactoryProvider);
    injectors.put(StatisticDialog.class, appComponent.papaFactoryProvider);
    injectors.put(CalendarMonthFragment.class, appComponent.echoFactoryProvider);
    injectors.put(CalendarTimelineFragment.class, appComponent.foxtrotFactoryProvider);
    injectors.put(TagStatisticDialogFragment.class, appComponent.yankeeFactoryProvider);
    injectors.put(YearCalendarDialog.class, appComponent.yearCalendarFactoryProvider);
    // component is assigned only after all 34 entries are registered.
    Map injectorMap = injectors.build();
    this.component = new DispatchingAndroidInjector(injectorMap);

    //subscription status to preferences
    AppDatabaseHelper.getInstance();
    Context appContext = this.getApplicationContext();
    AppSettings.getInstance();
    // The instance is discarded, but it is constructed before the static getString below is read.
    new PreferenceStore(appContext);
    // if subscription status is subscription, do not change
    if (PreferenceStore.getString("TRIAL", "TRIAL").equals("SUBSCRIPTION")) {
      AppSettings.getInstance().setTrialStatus(appContext, "SUBSCRIPTION");
    } else {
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

    // The status checks above run before this billing client exists.
    AppDatabaseHelper helper = AppDatabaseHelper.getInstance();
    Context helperContext = this.getApplicationContext();
    PurchasesListener purchasesListener = new PurchasesListener();
    // The billing client is never created without a context; a null one throws
    // IllegalArgumentException.
    if (helperContext == null) {
      throw new IllegalArgumentException("Please provide a valid Context.");
    }
    com.android.billingclient.api.BillingClientImpl billingClient = new com.android.billingclient.api.BillingClientImpl(helperContext, purchasesListener);
    // Stored on the helper before b is called, so anything b triggers already sees
    // helper.billingClient.
    helper.billingClient = billingClient;
    billingClient.startConnection(new Bridge(helper, 4, helperContext));
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return this.component;
  }
}
