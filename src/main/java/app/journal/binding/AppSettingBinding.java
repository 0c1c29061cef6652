/*
 * Holds final references to the settings screen's root CoordinatorLayout, the bottomTag
 * sub-binding, and its TextView, EditText, ImageView, RadioButton, RecyclerView and Spinner
 * children. The constructor only stores each argument in the field of the same name, with no
 * lookup or null check, so every reference is whatever the caller found. getRoot returns rootView.
 */
package app.journal.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BottomTagBinding;

/**
 * View binding of fragment_app_setting (the settings screen), built by AppSettingFragment from its
 * looked-up views; bottomTag is the journal action sheet at the bottom of the screen.
 */
public final class AppSettingBinding implements i2.a_2 {
    public final CoordinatorLayout rootView;
    public final BottomTagBinding bottomTag;
    public final TextView btnMoreJournal;
    public final CardView cardUser;
    public final EditText etUserName;
    public final ImageView imLogo;
    public final ImageView imPremiumUser;
    public final RadioButton rbEnglish;
    public final RadioButton rbHideYear;
    public final RadioButton rbLunar;
    public final RadioButton rbMonday;
    public final RadioButton rbNoLunar;
    public final RadioButton rbShowYear;
    public final RadioButton rbSunday;
    public final RecyclerView rvTag;
    /**
     * Typed RadioButton, like the rb fields, despite its rv prefix; it is not a RecyclerView.
     */
    public final RadioButton rvVietnamese;
    public final Spinner spinnerLanguage;
    public final TextView tvCopyright;
    public final TextView tvPremiumUser;
    public final TextView tvUserState;
    public final TextView tvWebsite;

    /**
     * Seven RadioButton parameters sit in a row, so swapping two of them still compiles but binds
     * the wrong button. Keep the order in step with the call in AppSettingFragment.
     */
    public AppSettingBinding(CoordinatorLayout rootView, BottomTagBinding bottomTag, TextView btnMoreJournal,
                             CardView cardUser, EditText etUserName, ImageView imLogo, ImageView imPremiumUser,
                             RadioButton rbEnglish, RadioButton rbHideYear, RadioButton rbLunar, RadioButton rbMonday,
                             RadioButton rbNoLunar, RadioButton rbShowYear, RadioButton rbSunday, RecyclerView rvTag,
                             RadioButton rvVietnamese, Spinner spinnerLanguage, TextView tvCopyright,
                             TextView tvPremiumUser, TextView tvUserState, TextView tvWebsite) {
        this.rootView = rootView;
        this.bottomTag = bottomTag;
        this.btnMoreJournal = btnMoreJournal;
        this.cardUser = cardUser;
        this.etUserName = etUserName;
        this.imLogo = imLogo;
        this.imPremiumUser = imPremiumUser;
        this.rbEnglish = rbEnglish;
        this.rbHideYear = rbHideYear;
        this.rbLunar = rbLunar;
        this.rbMonday = rbMonday;
        this.rbNoLunar = rbNoLunar;
        this.rbShowYear = rbShowYear;
        this.rbSunday = rbSunday;
        this.rvTag = rvTag;
        this.rvVietnamese = rvVietnamese;
        this.spinnerLanguage = spinnerLanguage;
        this.tvCopyright = tvCopyright;
        this.tvPremiumUser = tvPremiumUser;
        this.tvUserState = tvUserState;
        this.tvWebsite = tvWebsite;
    }

    /**
     * Returns the CoordinatorLayout type rather than a plain View, so callers can use it without a
     * cast.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
