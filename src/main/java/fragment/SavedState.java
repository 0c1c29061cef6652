/*
 * Parcelable that carries a single Bundle through a Parcel. It writes the Bundle out, and on the
 * way back reads it and, when a loader is given, attaches that loader.
 */
package fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public final Bundle bundle;

    public SavedState(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }

    public SavedState(Parcel parcel, ClassLoader loader) {
        this.bundle = parcel.readBundle();
        // The loader is attached only when both the loader and the read bundle exist. A null
        // bundle is stored as null.
        if (loader != null && this.bundle != null) {
            this.bundle.setClassLoader(loader);
        }
    }
}
