/*
 * Gives every ImageContract presenter a fixed onDetach that does nothing.
 */
package app.journal.image;

public abstract class BaseImagePresenter implements ImageContract {
    @Override
    public final void onDetach() {
    }
}
