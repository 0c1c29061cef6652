/*
 * Declares what an image presenter offers: it holds an ImageModel, shows placeholder, image and
 * error drawables, shows frame, details and result, and receives lifecycle callbacks.
 */
package app.journal.image;

import android.graphics.drawable.Drawable;

import app.journal.image.model.ImageModel;
import app.journal.lifecycle.LifecycleListener;

public interface ImageContract extends LifecycleListener {

    void showFrame(ImageCallback callback);

    void showPlaceholder(Drawable drawable);

    void showImage(Drawable drawable);
    ImageModel getModel();

    void showError(Drawable drawable);

    void setModel(ImageModel model);

    void showDetails(ImageCallback callback);

    void showResult(Object o);
}
