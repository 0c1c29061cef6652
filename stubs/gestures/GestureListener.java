// Name bridge: the first commit's name for android.view.GestureDetector.OnGestureListener as the app's merged
// class (GestureDetectorCompat role, kind 11) takes it. Written for this project.
package gestures;

import android.view.GestureDetector;

public interface GestureListener extends GestureDetector.OnGestureListener {
}
