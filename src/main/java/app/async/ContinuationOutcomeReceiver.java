/*
 * Bridges an Android OutcomeReceiver callback to a suspended continuation, so a result or an error
 * resumes it. The inherited AtomicBoolean records whether an outcome has already arrived, and only
 * the first call to onResult or onError resumes.
 */
package app.async;

import android.os.OutcomeReceiver;

import common.Preconditions;

import coroutine.Continuation;

import support.CancellableContinuation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The AtomicBoolean value starts false and flips to true once, when the first outcome is
 * delivered.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver<Object,Throwable> {

    public final Continuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // Only the first outcome resumes the continuation.
        if (compareAndSet(false, true)) {
            // The error is wrapped by Preconditions.createFailure before resuming, so the
            // continuation receives a failure rather than a plain value.
            continuation.resumeWith(Preconditions.createFailure(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        // Reports the inherited flag, so the text shows whether an outcome has been received yet.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
