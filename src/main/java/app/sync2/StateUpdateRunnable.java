/*
 * Runs one of two actions chosen by mode. Mode 0 performs a DeferredAction's action. Any other
 * mode sets a host's default data-collection flag, compares the effective state before and after,
 * and always ends by applying the data-collection state. It logs at debug when the new default
 * equals the old one, and at warning unless the effective state changed to match the new default.
 */
package app.sync2;

public final class StateUpdateRunnable implements Runnable {
    public final int mode;
    public final Object subject;
    public final boolean enabled;

    public StateUpdateRunnable(int mode, Object subject, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.subject = subject;
    }

    @Override
    public final void run() {
        int index = this.mode;
        Object subject = this.subject;
        switch (index) {
            case 0:
                ((DeferredAction) subject).action.perform();
                return;
            default:
                DataCollectionSettings instance = (DataCollectionSettings) subject;
                boolean wasEnabled = ((ComponentHost) instance.host).isDataCollectionEnabled();
                boolean allowed;
                Boolean allow;
                String summary;
                boolean current;
                // The old default counts as true only when it is non-null and true; null counts as
                // false.
                if (((ComponentHost) instance.host).dataCollectionDefault != null && ((ComponentHost) instance.host).dataCollectionDefault.booleanValue()) {
                    allowed = true;
                } else {
                    allowed = false;
                }
                ((ComponentHost) instance.host).dataCollectionDefault = enabled;
                if (allowed == enabled) {
                    AppLogger logger = ((ComponentHost) instance.host).logger;
                    ComponentHost.checkInitialized(logger);
                    allow = enabled;
                    logger.debug.log("Default data collection state already set to", allow);
                }
                // Example: the default was null, the new value is true, and the effective state
                // flips from false to true. Then current and allowed are both true, so the state
                // is applied without a warning. If the effective state does not change, or changes
                // to something else, the code falls through to the warning and then applies.
                if (((ComponentHost) instance.host).isDataCollectionEnabled() != wasEnabled) {
                    current = ((ComponentHost) instance.host).isDataCollectionEnabled();
                    if (((ComponentHost) instance.host).dataCollectionDefault != null && ((ComponentHost) instance.host).dataCollectionDefault.booleanValue()) {
                        allowed = true;
                    } else {
                        allowed = false;
                    }
                    if (current == allowed) {
                        instance.applyDataCollectionState();
                        return;
                    }
                }
                AppLogger logger2 = ((ComponentHost) instance.host).logger;
                ComponentHost.checkInitialized(logger2);
                allow = enabled;
                Boolean bool = wasEnabled;
                summary = "Default data collection is different than actual status";
                // Logs the new default and the effective state before the change.
                logger2.warning.logValues(allow, bool, summary);
                instance.applyDataCollectionState();
                return;
        }
    }
}
