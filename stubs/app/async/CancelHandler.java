// Name bridge: the first commit's name for androidx.core's CancellationSignal.OnCancelListener as app.async.CancelSignal
// holds it (kept-lines limit): onCancel() is the listener's. Written for this project.
package app.async;

import androidx.core.os.CancellationSignal;

public interface CancelHandler extends CancellationSignal.OnCancelListener {
}
