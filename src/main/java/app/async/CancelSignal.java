package app.async;

import androidx.core.os.CancellationSignal;

/**
 * Signal for canceling an ongoing asynchronous operation.
 *
 * This class allows setting a custom cancellation handler that can handle the cancellation request.
 *
 * If canceled, the cancellation handler set by {@link #setHandler} will be invoked.
 */
public final class CancelSignal {

    public CancellationSignal.OnCancelListener handler = null;

    public boolean cancelled = false;

    public boolean running = false;

    /**
     * Only the first call has any effect. The handler is read under the lock but invoked outside
     * it, and running stays true until it returns, so setHandler cannot swap handlers mid-call.
     */
    public final void cancel() {
        CancellationSignal.OnCancelListener handler = null;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            running = true;
            handler = this.handler;
        }
        try {
            if (handler != null) {
                handler.onCancel();
            }
        } finally {
            // Runs even if the handler throws, so running is always cleared and waiters in
            // setHandler wake up.
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }

    public final void setHandler(CancellationSignal.OnCancelListener handler) {
        synchronized (this) {
            // Wait until a running cancellation handler has finished.
            while (running) {
                try {
                    wait();
                } catch (InterruptedException e) {}
            }
            // Setting the same handler again returns early and never invokes it twice.
            if (this.handler == handler) {
                return;
            }
            this.handler = handler;
            // A handler set after cancellation is invoked at once, outside the lock.
            if (!cancelled || handler == null) {
                return;
            }
        }
        handler.onCancel();
    }
}
