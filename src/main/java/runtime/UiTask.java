package runtime;

import java.util.List;

import app.subscription.billing.BillingResponseHandler;
import app.subscription.billing.SubscriptionDialogFragment;
import purchase.ProductInfo;

/**
 * A task posted to the UI thread (R8 merged several; kind picks the role, target and value are its
 * inputs). Kind 14: the product details query answered (BillingResponseHandler, the products): the
 * plans dialog keeps the first product and lists its subscription offers.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public UiTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                SubscriptionDialogFragment fragment = ((BillingResponseHandler) target).fragment;
                ProductInfo product = (ProductInfo) ((List) value).get(0);
                fragment.product = product;
                fragment.adapter.submitList(product.offers);
                return;
            }
            default:
                return;
        }
    }
}
