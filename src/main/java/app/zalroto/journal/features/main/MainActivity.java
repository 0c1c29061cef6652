/*
 * Main screen host that forces English, builds the two shared view models from the injected
 * factory, restores the selected journal tag, and records the install time as the analytics user
 * id. All state flows through LiveData fields of MainViewModel and TimelineViewModel, which
 * MainObserver instances watch. Back requires two presses within two seconds to exit, and
 * navigationOptions maps a tab destination id to the fragment class shown for it.
 */
package app.zalroto.journal.features.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.zalroto.journal.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.Reminder;

import app.factory.ViewModelFactory;

import frames.AttachmentManager;
import frames.SavedFrameStore;

import androidx.appcompat.app.AppCompatActivity;


import io.realm.Realm;


import java.util.Date;
import java.util.Locale;


import app.journal.main.MainObserver;
import app.journal.main.MainViewModel;

import app.reminder.Tag;

import androidx.fragment.app.Fragment;
import app.zalroto.journal.features.home.HomeFragment;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import themepicker.CalendarTimelineFragment;

import app.sync2.PreferenceStore;

import tasks.DelayedRunnable;

import app.journal.support.AppSettings;

import app.journal.timeline2.TimelineViewModel;

import transactions.RealmTransaction;

import dagger.android.AndroidInjection;

import app.work.ViewFinder;

public class MainActivity extends AppCompatActivity {
    public MainViewModel homeViewModel;
    public TimelineViewModel dayViewModel;

    public ViewModelFactory viewModelFactory;
    public boolean initialized = true;
    /**
     * Set by the first back press so that the second one exits; the runnable posted in
     * onBackPressed receives this activity after the delay.
     */
    public boolean backPressedOnce = false;
    /**
     * Read in onCreate as a SavedFrameStore, whose context and Realm are used to restore the
     * selected tag.
     */
    public AttachmentManager repository;
    public FirebaseAnalytics firebaseAnalytics;


    @Override
    public final void attachBaseContext(Context context) {
        AppSettings.getInstance();
        // The app always runs in English
        Locale locale = Locale.ENGLISH;
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The locale is written into the shared configuration before either branch, so both paths
        // apply English.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        // Above API 24 a new context carrying the configuration is attached; otherwise the
        // existing resources are updated in place.
        if (Build.VERSION.SDK_INT > 24) {
            context = context.createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, displayMetrics);
        }
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before anything else so that viewModelFactory and repository are filled before they
        // are read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        AppSettings.getInstance().applyTheme(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the required-view checks below throw with the resource name if
        // the layout lacks homeFragmentLayout or its lnContent container.
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        View homeFragmentLayout = ViewFinder.findChildViewById(rootView, R.id.homeFragmentLayout);
        if (homeFragmentLayout == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.homeFragmentLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout homeLayout = (ConstraintLayout) homeFragmentLayout;
        if ((FragmentContainerView) ViewFinder.findChildViewById(homeFragmentLayout, R.id.lnContent) == null) {
            String resourceName = homeFragmentLayout.getResources().getResourceName(R.id.lnContent);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((CoordinatorLayout) rootView);

        ViewModelFactory homeFactory = viewModelFactory;
        ViewModelStore homeStore = getViewModelStore();
        ViewModelStoreOwner homeExtras = this;
        ViewModelProvider homeProvider = new ViewModelProvider(homeStore, homeFactory);
        Class homeModelClass = MainViewModel.class;
        String homeModelName = homeModelClass.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which could not form a stable
        // key.
        if (homeModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default one ViewModelProvider builds for a class, so the same
        // instance is returned from the activity's store across recreation.
        homeViewModel = (MainViewModel) homeProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(homeModelName), homeModelClass);

        ViewModelFactory dayFactory = viewModelFactory;
        ViewModelStore dayStore = getViewModelStore();
        ViewModelStoreOwner dayExtras = this;
        ViewModelProvider dayProvider = new ViewModelProvider(dayStore, dayFactory);
        Class dayModelClass = TimelineViewModel.class;
        String dayModelName = dayModelClass.getCanonicalName();
        if (dayModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        dayViewModel = (TimelineViewModel) dayProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(dayModelName), dayModelClass);

        homeViewModel.messages.setValue(AppSettings.getInstance().getPrimaryColor(this));
        homeViewModel.selectedTag.setValue(((SavedFrameStore) repository).loadFrame());

        // Restore the saved tag, falling back to "my_day" and creating it when missing
        SavedFrameStore frameStore = (SavedFrameStore) repository;
        // getString is static; the instance built just before it from the frame store's context is
        // not kept.
        new PreferenceStore(frameStore.context);
        String saveTag = PreferenceStore.getString("saveTag", "my_day");
        Tag selected = null;
        // The value is null only if null was stored, in which case the filter is set to null.
        if (saveTag != null) {
            Realm realm = frameStore.realm;
            // Lookup falls back in order: the saved uid, then "my_day", then a newly created
            // "my_day" entity; for example a saved "work" with no matching record yields "my_day".
            Reminder savedEntity = (Reminder) j_2.h(realm, Reminder.class, "uid", saveTag);
            if (savedEntity != null) {
                selected = new Tag(savedEntity);
            } else {
                Reminder defaultEntity = (Reminder) j_2.h(realm, Reminder.class, "uid", "my_day");
                if (defaultEntity != null) {
                    selected = new Tag(defaultEntity);
                } else {
                    Reminder createdEntity = new Reminder();
                    createdEntity.uid = "my_day";
                    createdEntity.name = "My day";
                    createdEntity.order = 0;
                    createdEntity.createdAt = new Date();
                    createdEntity.updatedAt = new Date();
                    // The created entity is written inside a Realm transaction before being
                    // wrapped, so later lookups for "my_day" find it.
                    realm.executeTransaction(new RealmTransaction(12, createdEntity));
                    selected = new Tag(createdEntity);
                }
            }
        }
        // Set before the observer is attached, so the observer receives this value once the
        // activity is active.
        dayViewModel.filterLiveData.setValue(selected);
        // The integer passed to MainObserver tells it which LiveData it is watching: 0 here, 1 for
        // the tab, 2 for the tag.
        dayViewModel.filterLiveData.observe(this, new MainObserver(this, 0));
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            long installInMillis = packageInfo.firstInstallTime;
            // Hands the install time to the measurement client
            FirebaseAnalytics measurement = firebaseAnalytics;
            // The install time in milliseconds becomes the user id as decimal text; 123456 gives
            // "123456".
            measurement.setUserId(String.valueOf(installInMillis));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the error is only logged and no user id is set.
            e.printStackTrace();
        }
        homeViewModel.selectedTab.observe(this, new MainObserver(this, 1));
        homeViewModel.selectedTag.observe(this, new MainObserver(this, 2));


    }


    @Override
    public final void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            finish();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The handler uses the calling thread's looper; the runnable runs 2000 ms later.
        new Handler().postDelayed(new DelayedRunnable(19, this), 2000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        // Reapplied on every resume, before super.onResume.
        getWindow().setStatusBarColor(getColor(R.color.black));
        super.onResume();
    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * The fragment shown for a tab destination id (home, timeline, frame), faded in and out.
     */
    public static Class<? extends Fragment> navigationOptions(int id) {
        // Any id other than the home and timeline destinations, including an unknown one, yields
        // CalendarTimelineFragment.
        return id == R.id.homeFragment ? HomeFragment.class
                : id == R.id.timelineFragment ? TimelineFragment.class
                : CalendarTimelineFragment.class;
    }


}
