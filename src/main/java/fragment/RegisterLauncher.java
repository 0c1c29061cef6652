/*
 * Performs a deferred activity-result registration for a fragment. The constructor only stores the
 * fragment, a factory for the registry, the callback, the contract and a reference to fill.
 * registerLauncher later builds a unique key, registers with the registry the factory returns, and
 * publishes the launcher through the shared AtomicReference. Code holding the same reference can
 * read the launcher only after registerLauncher has run.
 */
package fragment;

import activity.ActivityResultContract;
import activity.ActivityResultLauncher;
import activity.ActivityResultRegistry;
import function.Function2;
import result.ResultCallback;
import supplier.Supplier2;

import java.util.concurrent.atomic.AtomicReference;

public final class RegisterLauncher extends FragmentResultRegistration {
    public final ResultCallback val$callback;
    public final ActivityResultContract val$contract;
    public final AtomicReference val$launcherRef;
    public final Fragment val$this_registerForActivityResult;
    public final Function2 val$registryFactory;

    public RegisterLauncher(Fragment fragment, Supplier2 supplier2, AtomicReference atomicReference, ResultCallback resultCallback, ActivityResultContract activityResultContract) {
        this.val$this_registerForActivityResult = fragment;
        this.val$registryFactory = supplier2;
        this.val$launcherRef = atomicReference;
        this.val$callback = resultCallback;
        this.val$contract = activityResultContract;
    }

    @Override
    public final void registerLauncher() {
        Fragment fragment = this.val$this_registerForActivityResult;
        // The key joins the fragment's who id with a per-fragment counter that is read and then
        // incremented. Two registrations on one fragment therefore get distinct keys, such as
        // "…_rq#0" and then "…_rq#1".
        String key = "fragment_" + fragment.who + "_rq#" + fragment.nextLocalRequestCode.getAndIncrement();
        // The factory is applied with null and its result is cast to ActivityResultRegistry. The
        // fragment is passed as the lifecycle owner alongside the callback and contract.
        ActivityResultLauncher implRegister = ((ActivityResultRegistry) this.val$registryFactory.apply(null)).register(key, this.val$this_registerForActivityResult, this.val$callback, this.val$contract);
        this.val$launcherRef.set(implRegister);
    }
}
