/*
 * Builds the management dialog from its layout, checks that every expected view exists, and gives
 * each clickable view a ManagementClickHandler whose action number selects the behaviour.
 * onCreateView throws a NullPointerException naming the first missing view; otherwise it stores
 * the binding and returns its root. onStart then sizes the dialog window to a fixed width and
 * nearly the full screen height. It also pins the window to the top with a margin and makes its
 * background transparent.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.journal.binding.DialogFragmentManagementBinding;
import app.zalroto.journal.R;
import app.ui.base.BasePresenterFragment;
import app.work.g0_2;

import java.util.Objects;

/**
 * The inherited binding field is assigned in onCreateView, so it can only be used after that
 * method has run.
 */
public class ManagementDialogFragment extends BasePresenterFragment<DialogFragmentManagementBinding>  {
    public static final int ZERO = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_management, container, false);
        // Id of the view that is looked up, reported if it is missing
        int id = R.id.ibBackup;
        // Each g0_2.i result is null-checked in a fixed order; id is updated before each check so
        // that, on failure, it names the view that was missing.
        LinearLayout ibBackup = (LinearLayout) g0_2.i(view, R.id.ibBackup);
        if (ibBackup != null) {
            id = R.id.ibBackupFull;
            LinearLayout ibBackupFull = (LinearLayout) g0_2.i(view, R.id.ibBackupFull);
            if (ibBackupFull != null) {
                id = R.id.ibFileManagement;
                LinearLayout ibFileManagement = (LinearLayout) g0_2.i(view, R.id.ibFileManagement);
                if (ibFileManagement != null) {
                    id = R.id.ibImageManagement;
                    LinearLayout ibImageManagement = (LinearLayout) g0_2.i(view, R.id.ibImageManagement);
                    if (ibImageManagement != null) {
                        id = R.id.ibLink;
                        LinearLayout ibLink = (LinearLayout) g0_2.i(view, R.id.ibLink);
                        if (ibLink != null) {
                            id = R.id.ibRecyclebin;
                            LinearLayout ibRecyclebin = (LinearLayout) g0_2.i(view, R.id.ibRecyclebin);
                            if (ibRecyclebin != null) {
                                id = R.id.ibStatistic;
                                LinearLayout ibStatistic = (LinearLayout) g0_2.i(view, R.id.ibStatistic);
                                if (ibStatistic != null) {
                                    id = R.id.imLogo;
                                    ImageView imLogo = (ImageView) g0_2.i(view, R.id.imLogo);
                                    if (imLogo != null) {
                                        id = R.id.linearLayout10;
                                        // These views must exist, but they are not passed to the
                                        // binding.
                                        if ((ConstraintLayout) g0_2.i(view, R.id.linearLayout10) != null) {
                                            id = R.id.tvBackup;
                                            if ((TextView) g0_2.i(view, R.id.tvBackup) != null) {
                                                id = R.id.tvCopyright;
                                                TextView tvCopyright = (TextView) g0_2.i(view, R.id.tvCopyright);
                                                if (tvCopyright != null) {
                                                    id = R.id.tvEmail;
                                                    if ((TextView) g0_2.i(view, R.id.tvEmail) != null) {
                                                        id = R.id.tvFileManagement;
                                                        if ((TextView) g0_2.i(view, R.id.tvFileManagement) != null) {
                                                            id = R.id.tvWebsite;
                                                            TextView tvWebsite = (TextView) g0_2.i(view, R.id.tvWebsite);
                                                            if (tvWebsite != null) {
                                                                id = R.id.tvYoutube;
                                                                TextView tvYoutube = (TextView) g0_2.i(view, R.id.tvYoutube);
                                                                if (tvYoutube != null) {
                                                                    // Only the views the binding needs are handed over;
                                                                    // the root must be a LinearLayout, or the cast
                                                                    // throws ClassCastException.
                                                                    binding = new DialogFragmentManagementBinding((LinearLayout) view,
                                                                            ibBackup, ibBackupFull, ibFileManagement, ibImageManagement,
                                                                            ibLink, ibRecyclebin, ibStatistic, imLogo, tvCopyright,
                                                                            tvWebsite, tvYoutube);

                                                                    // Logo image
                                                                    imLogo.setOnClickListener(new ManagementClickHandler(this, 0));
                                                                    binding.websiteView.setOnClickListener(new ManagementClickHandler(this, 1));
                                                                    binding.copyrightView.setOnClickListener(new ManagementClickHandler(this, 2));

                                                                    // The string resource is parsed as HTML in legacy
                                                                    // mode, so its markup becomes styled text and link
                                                                    // spans.
                                                                    Spanned result = Html.fromHtml(this.getString(R.string.zalroto_youtube), Html.FROM_HTML_MODE_LEGACY);

                                                                    binding.youtubeView.setText(result);
                                                                    // Without LinkMovementMethod, the link spans would
                                                                    // be displayed but would not respond to taps.
                                                                    binding.youtubeView.setMovementMethod(LinkMovementMethod.getInstance());

                                                                    // 8 leads to the backup dialog and 9 to the restore
                                                                    // dialog, each behind the storage permission checks
                                                                    // in ManagementClickHandler.
                                                                    binding.ibBackup.setOnClickListener(new ManagementClickHandler(this, 8));
                                                                    binding.ibBackupFull.setOnClickListener(new ManagementClickHandler(this, 9));

                                                                    // Actions 3 to 7 each open one dialog on the parent
                                                                    // fragment manager.
                                                                    binding.ibImageManagement.setOnClickListener(new ManagementClickHandler(this, 3));
                                                                    binding.ibFileManagement.setOnClickListener(new ManagementClickHandler(this, 4));
                                                                    binding.ibLink.setOnClickListener(new ManagementClickHandler(this, 5));
                                                                    binding.ibStatistic.setOnClickListener(new ManagementClickHandler(this, 6));
                                                                    binding.ibRecyclebin.setOnClickListener(new ManagementClickHandler(this, 7));

                                                                    return binding.getRoot();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, so the message
        // names the first missing view, for example ibLink if all the earlier ones were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // Width comes from a dimension resource; height is the system display height minus a
        // bottom margin, for example 2400 px minus 160 px gives 2240 px.
        int width = this.getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        int height = Resources.getSystem().getDisplayMetrics().heightPixels - this.getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);

        // getDialog() is null when the fragment is not shown as a dialog; requireNonNull turns
        // that into an immediate NullPointerException.
        Objects.requireNonNull(this.getDialog()).getWindow().setLayout(width, height);

        Window window = Objects.requireNonNull(this.getDialog().getWindow());
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.TOP;
        // verticalMargin is a fraction of the height, not pixels: a 48 px margin on a 2400 px
        // display gives 0.02.
        params.verticalMargin = (float) getResources().getDimensionPixelSize(R.dimen.verticalMargin)
                / Resources.getSystem().getDisplayMetrics().heightPixels;

        params.windowAnimations = R.style.DialogSlideAnimation;

        // Requests that the soft keyboard be shown when the window is navigated to.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Gravity, margin and animation were changed on the attributes object, and they take
        // effect only once the attributes are set back on the window here.
        this.getDialog().getWindow().setAttributes(params);
        // Replaces the default dialog background with a transparent one, so only the layout's own
        // drawing is visible.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onStart();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
