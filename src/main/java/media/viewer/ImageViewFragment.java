/*
 * Displays one image page of the media pager in a zoomable PhotoView. onCreateView inflates the
 * layout and, if the photo view is absent, fails with an exception naming it. Otherwise it builds
 * a binding around that view. When arguments exist, the file name under ARG_PARAM1 is resolved
 * against the FolderManager media directory, and Glide loads that file as a Drawable, showing a
 * placeholder until the image arrives.
 */
package media.viewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.measurement.v4_2;

import app.zalroto.journal.R;

import app.storage.FolderManager;

import app.work.ViewFinder;

import androidx.fragment.app.Fragment;

import java.io.File;

public class ImageViewFragment extends Fragment {
    public v4_2 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_image_view, viewGroup, false);
        int i = R.id.photoView;
        PhotoView photoView = (PhotoView) ViewFinder.findChildViewById(inflate, R.id.photoView);
        if (photoView != null) {
            this.binding = new v4_2((FrameLayout) inflate, photoView, 5);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // MediaPagerAdapter sets this to the item's file name, and it is used as a child
                // name inside the media directory.
                String string = bundle.getString("ARG_PARAM1");
                FolderManager create = FolderManager.create(getContext());
                File file = new File(create.getMediaDir(), string);
                Context context = requireContext();
                // Glide ties the request to this context. requireContext throws rather than
                // returning null if the fragment is not attached.
                RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                RequestBuilder requestBuilder = requestManager.as(Drawable.class);
                // Load the file into the photo view, with a placeholder while loading
                requestBuilder = requestBuilder.load(file);
                ((RequestBuilder) requestBuilder.placeholder(R.drawable.ic_image_placeholder)).into((PhotoView) this.binding.t);
            }
            return (FrameLayout) this.binding.s;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
