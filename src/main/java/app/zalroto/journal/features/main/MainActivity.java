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
import androidx.lifecycle.f1_2;

import app.zalroto.journal.R;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import data.TagEntity;

import app.factory.ViewModelFactory;

import frames.AttachmentManager;
import frames.SavedFrameStore;

import h.d_2;
import h.n_2;

import io.realm.n0_2;

import ja.d0_2;

import java.util.Date;
import java.util.Locale;

import k1.f_2;

import app.journal.main.MainObserver;
import app.journal.main.MainViewModel;

import model.Tag;

import n1.h0_2;

import prefs.SharedPrefs;

import runnables.DelayedRunnable;

import support.AppPreferences;

import app.journal.timeline2.TimelineViewModel;

import transactions.RealmTransaction;

import w9.i_2;

import app.work.ViewFinder;

/**
 * Hosts the home and timeline view models, seeds the timeline filter with the saved tag, and needs
 * two back presses to exit.
 */
public class MainActivity extends n_2 {
    public MainViewModel homeViewModel;
    public TimelineViewModel dayViewModel;

    public ViewModelFactory viewModelFactory;
    public boolean initialized = true;
    public boolean backPressedOnce = false;
    public AttachmentManager repository;
    public FirebaseAnalytics firebaseAnalytics;


    @Override
    public final void attachBaseContext(Context context) {
        AppPreferences.getInstance();
        // The app always runs in English
        Locale locale = Locale.ENGLISH;
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Sets the process-wide default as well as the configuration, so default-locale formatting
        // outside these resources is also English.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT > 24) {
            context.getApplicationContext().createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, displayMetrics);
        }
        // The locale is changed before super runs, so the context is attached only after the
        // change.
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        i_2.s(this);
        super.onCreate(savedInstanceState);
        AppPreferences.getInstance().applyTheme(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, then checked by id, so a layout missing homeFragmentLayout or
        // lnContent fails here at startup with the resource name rather than later.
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

        // Both view models are fetched under "DefaultKey:" plus the class name from this
        // activity's store, so any lookup with the same store and key returns the same instance.
        // viewModelFactory must already be set at this point.
        ViewModelFactory homeFactory = viewModelFactory;
        f1_2 homeStore = e();
        f_2 homeExtras = a();
        d_2 homeProvider = new d_2(homeStore, homeFactory, homeExtras);
        sc.d_2 homeModelClass = d0_2.A(MainViewModel.class);
        String homeModelName = g8.a_2.y(homeModelClass);
        if (homeModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        homeViewModel = (MainViewModel) homeProvider.C(homeModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(homeModelName));

        ViewModelFactory dayFactory = viewModelFactory;
        f1_2 dayStore = e();
        f_2 dayExtras = a();
        d_2 dayProvider = new d_2(dayStore, dayFactory, dayExtras);
        sc.d_2 dayModelClass = d0_2.A(TimelineViewModel.class);
        String dayModelName = g8.a_2.y(dayModelClass);
        if (dayModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        dayViewModel = (TimelineViewModel) dayProvider.C(dayModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(dayModelName));

        homeViewModel.messages.j(AppPreferences.getInstance().getPrimaryColor(this));
        homeViewModel.selectedTag.j(((SavedFrameStore) repository).loadFrame());

        // Restore the saved tag, falling back to "my_day" and creating it when missing
        SavedFrameStore frameStore = (SavedFrameStore) repository;
        new SharedPrefs(frameStore.context);
        // "my_day" is both the default and the fallback. selected stays null only when the stored
        // value itself is null.
        String saveTag = SharedPrefs.getString("saveTag", "my_day");
        Tag selected = null;
        if (saveTag != null) {
            n0_2 realm = frameStore.realm;
            TagEntity savedEntity = (TagEntity) j_2.h(realm, TagEntity.class, "uid", saveTag);
            if (savedEntity != null) {
                selected = new Tag(savedEntity);
            } else {
                TagEntity defaultEntity = (TagEntity) j_2.h(realm, TagEntity.class, "uid", "my_day");
                if (defaultEntity != null) {
                    selected = new Tag(defaultEntity);
                } else {
                    TagEntity createdEntity = new TagEntity();
                    createdEntity.uid = "my_day";
                    createdEntity.name = "My day";
                    // The created default tag gets sortOrder 0 and is written in a transaction, so
                    // later launches find it by uid instead of creating it again.
                    createdEntity.sortOrder = 0;
                    createdEntity.createdAt = new Date();
                    createdEntity.updatedAt = new Date();
                    realm.F(new RealmTransaction(12, createdEntity));
                    selected = new Tag(createdEntity);
                }
            }
        }
        // The filter gets its value before the observer is attached.
        dayViewModel.filterLiveData.j(selected);
        dayViewModel.filterLiveData.e(this, new MainObserver(this, 0));
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            // Looks up this app's own package. firstInstallTime is milliseconds since the epoch
            // and is passed on as its decimal string.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            long installInMillis = packageInfo.firstInstallTime;
            // Hands the install time to the measurement client
            i1_2 measurement = firebaseAnalytics.a;
            measurement.b(new l1_2(measurement, String.valueOf(installInMillis), 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        homeViewModel.selectedTab.e(this, new MainObserver(this, 1));
        homeViewModel.selectedTag.e(this, new MainObserver(this, 2));


    }


    @Override
    public final void onBackPressed() {
        // Only a second press while backPressedOnce is still true leaves the activity. The first
        // press sets the flag, shows the toast and posts a runnable to run after 2000 ms.
        if (backPressedOnce) {
            super.onBackPressed();
            finish();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new DelayedRunnable(19, this), 2000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        // Set before super.onResume on every resume, so the status bar is black again whenever the
        // activity returns.
        getWindow().setStatusBarColor(getColor(R.color.black));
        super.onResume();
    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Passes id with fade_in and fade_out for the two animation slots and -1 for the last two.
     */
    public static h0_2 buildNavOptions(int id) {
        return new h0_2(false, false, id, true, false,
                R.anim.fade_in,
                R.anim.fade_out,
                -1,
                -1
        );
    }


}
