/*
 * Shows a subscription-plan dialog and acknowledges the subscription purchases that the billing
 * client reports back. onCreateView checks that every required view exists, builds the binding and
 * sets the title from the "message" argument. It also starts the billing connection, fills a
 * two-column plan grid and logs a "view_subscription" event. onResume sizes and places the dialog
 * window. onPurchasesUpdated records the subscription in AppSettings for each handled purchase and
 * sends an acknowledgement for any not yet acknowledged, or logs the failure and reports it
 * through BillingResponseHandler.onAcknowledged.
 */
package app.subscription.billing;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.ui.base.TextSearchFragment;
import app.journal.binding.SubscriptionDialogBinding;
import app.journal.support.AppSettings;
import app.work.ViewFinder;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p_2;

import utils.DateUtils;

import billing.AcknowledgeParams;
import billing.AcknowledgeTask;
import billing.BillingClientImpl;
import billing.BillingResult;
import billing.BillingResults;
import billing.DialogListener;
import billing.PurchasesUpdatedListener;

import themepicker.ObserverDispatcher;

import java.util.List;
import java.util.Objects;

import tasks.TimeoutCallback;

import org.json.JSONObject;

/**
 * Passing this fragment to BillingClientImpl makes it the PurchasesUpdatedListener, so purchase
 * results arrive in onPurchasesUpdated.
 */
public class SubscriptionDialogFragment extends app.ui.base.TextSearchBridge<SubscriptionDialogBinding> implements PurchasesUpdatedListener {

    public static final int NO_FLAGS = 0;
    public DialogListener dialogListener = null;
    /**
     * Created only in onCreateView; onPurchasesUpdated uses it to send acknowledgements, so it is
     * set once the view exists.
     */
    public BillingClientImpl billingClient;
    public ProductAdapter adapter;
    /**
     * Handed to both AcknowledgeTask and TimeoutCallback, so it is the one listener for an async
     * acknowledgement and for its timeout.
     */
    public final BillingResponseHandler purchaseListener = new BillingResponseHandler(this);
    /** The subscription product the store answered with (runtime.UiTask 14); ObserverDispatcher 10 buys it. */
    public purchase.ProductInfo product;

    /**
     * The message goes into the arguments under "message"; onCreateView reads it back and a null
     * message keeps the layout's own title.
     */
    public static SubscriptionDialogFragment newInstance(String message) {
        SubscriptionDialogFragment fragment = new SubscriptionDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.U(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_subsription, container, false);
        // Id reported when a required view is missing from the layout
        int missingId = R.id.btnBuy;
        CardView btnBuy = (CardView) ViewFinder.findChildViewById(view, R.id.btnBuy);
        if (btnBuy != null) {
            missingId = R.id.rvPricePlan;
            RecyclerView rvPricePlan = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvPricePlan);
            if (rvPricePlan != null) {
                missingId = R.id.tvSubsDescription;
                TextView tvSubsDescription = (TextView) ViewFinder.findChildViewById(view, R.id.tvSubsDescription);
                if (tvSubsDescription != null) {
                    missingId = R.id.tvSubsName;
                    TextView tvSubsName = (TextView) ViewFinder.findChildViewById(view, R.id.tvSubsName);
                    if (tvSubsName != null) {
                        missingId = R.id.tvTitleSubscription;
                        TextView tvTitleSubscription = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitleSubscription);
                        if (tvTitleSubscription != null) {
                            binding = new SubscriptionDialogBinding((ConstraintLayout) view, btnBuy, rvPricePlan,
                                    tvSubsDescription, tvSubsName, tvTitleSubscription);
                            // Relies on the arguments bundle set up by newInstance.
                            String message = getArguments().getString("message");
                            if (message != null) {
                                binding.tvTitleSubscription.setText(message);
                            }
                            billingClient = new BillingClientImpl(R(), this);
                            // The connection starts as soon as the view is built, with NO_FLAGS
                            // and this fragment wrapped in the TypedWrapper given as its callback.
                            billingClient.startConnection(new TypedWrapper(NO_FLAGS, this));

                            adapter = new ProductAdapter(ProductAdapter.DIFF_CALLBACK);
                            // The selected-plan holder starts with a null value, so no plan counts
                            // as chosen until one is set.
                            adapter.selectedPlan = new e0_2(null);

                            // Plans are laid out two per row.
                            binding.rvPricePlan.setLayoutManager(new GridLayoutManager(R(), 2));
                            binding.rvPricePlan.setAdapter(adapter);
                            adapter.selectedPlan.e(r(), new ObserverDispatcher(10, this));

                            Bundle bundle = new Bundle();
                            // The bundle's only entry pairs the key "view_cart" with this class's
                            // name.
                            bundle.putString("view_cart",
                                    "SubscriptionDialogFragment");
                            analytics.logEvent("view_subscription", bundle);
                            return binding.rootView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the message carries the
        // resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The dialog takes 92% of the screen and sits at the top
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.92);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.92);
        Objects.requireNonNull(z0).getWindow().setLayout(width, height);
        Window window = this.z0.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        // verticalMargin is a fraction of the screen height: for example, a 48 px dimension on a
        // 2000 px tall display gives 0.024.
        params.verticalMargin =
                p().getDimensionPixelSize(R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
        params.windowAnimations = R.style.DialogSlideAnimation;
        this.z0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The gravity, margin and animation written into params take effect only when they are set
        // back here.
        this.z0.getWindow().setAttributes(params);
        this.z0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Log.e("SubscriptionDialogFragment", "onResume: ");
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.a() == 1) {
                    AppSettings.getInstance().setTrialStatus(m(), "SUBSCRIPTION");
                    JSONObject jsonObject = purchase.c;
                    // A missing "acknowledged" key counts as true, so an acknowledgement is sent
                    // only when the JSON marks the purchase explicitly unacknowledged.
                    boolean isAcknowledge = jsonObject.optBoolean("acknowledged", true);
                    if (!isAcknowledge) {
                        // The "token" value is used first and "purchaseToken" is the fallback; if
                        // both keys are absent the result is empty, which the empty-token check
                        // below catches.
                        String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams acknowledgeParams = new AcknowledgeParams(0, 0);
                        acknowledgeParams.purchaseToken = token;
                        BillingClientImpl client = billingClient;
                        // When the client is not connected, NOT_READY is logged with code 2 and
                        // reported, and the loop moves on to the next purchase.
                        if (!client.isReady()) {
                            BillingResult result = BillingResults.NOT_READY;
                            client.logger.log(DateUtils.createLogEntry(2, 3, result));
                            BillingResponseHandler.onAcknowledged(result);
                            continue;
                        }
                        // Either the acknowledgement is started asynchronously or the failure is logged and reported
                        BillingResult result;
                        // Each failure branch picks its own log code: 26 for an empty token, 27
                        // when acknowledgement is unsupported and 25 when the task could not be
                        // scheduled.
                        int errorCode;
                        if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                            p_2.e("BillingClient", "Please provide a valid purchase token.");
                            result = BillingResults.INVALID_TOKEN;
                            errorCode = 26;
                        } else if (!client.acknowledgeSupported) {
                            result = BillingResults.NOT_SUPPORTED;
                            errorCode = 27;
                        } else {
                            // The task runs with a 30000 ms (30 s) timeout. A non-null return
                            // means it was scheduled and purchaseListener will get the outcome
                            // later, so nothing is logged here.
                            if (client.executeAsync(new AcknowledgeTask(client, acknowledgeParams, purchaseListener, 1), 30000L,
                                    new TimeoutCallback(client, purchaseListener, 13), client.getHandler()) != null) {
                                continue;
                            }
                            // A null return means scheduling failed, and the client's connection
                            // result is reported instead.
                            result = client.getConnectionResult();
                            errorCode = 25;
                        }
                        // Every failure branch ends here: one log entry with its code, then the
                        // same result goes to onAcknowledged.
                        client.logger.log(DateUtils.createLogEntry(errorCode, 3, result));
                        BillingResponseHandler.onAcknowledged(result);
                    }
                }
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
