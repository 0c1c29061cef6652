/*
 * Feeds ViewPager2 one page fragment per cached item in the owning dialog's list, choosing the
 * page type from the prefix of the item's url. Both the item count and the items are read live
 * from the owner on each call, so the list must stay in step with what the adapter has already
 * reported.
 */
package media.viewer;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.journal.model.CachedFileItem;

import androidx.fragment.app.Fragment;

public final class MediaPagerAdapter extends FragmentStateAdapter {
    /**
     * Source of the item list; getItemCount and createFragment both read owner.items.
     */
    public final ImageViewDialogFragment owner;

    public MediaPagerAdapter(ImageViewDialogFragment imageViewDialogFragment, Fragment fragment) {
        super(fragment);
        this.owner = imageViewDialogFragment;
    }

    @Override
    public final int getItemCount() {
        return this.owner.items.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        CachedFileItem cachedFileItem = (CachedFileItem) this.owner.items.get(i);
        String str = cachedFileItem.url;
        Fragment fragment;
        // A url starting with video gives a video page, and one starting with audio gives an audio
        // page. Anything else, including a null url, falls through to an image page; for example,
        // a url of video/mp4 picks VideoViewFragment.
        if (str == null || !str.startsWith("video")) {
            String str2 = cachedFileItem.url;
            if (str2 != null && str2.startsWith("audio")) {
                String str3 = cachedFileItem.fileName;
                fragment = new AudioViewFragment();
                Bundle bundle = new Bundle();
                // The audio page is keyed differently from the others: the file name goes under
                // fileId and the item's path under fileName. Image and video pages take the file
                // name as ARG_PARAM1 instead.
                bundle.putString("fileId", str3);
                bundle.putString("fileName", cachedFileItem.path);
                fragment.setArguments(bundle);
            } else {
                String str4 = cachedFileItem.fileName;
                fragment = new ImageViewFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("ARG_PARAM1", str4);
                fragment.setArguments(bundle2);
            }
        } else {
            String str5 = cachedFileItem.fileName;
            fragment = new VideoViewFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("ARG_PARAM1", str5);
            fragment.setArguments(bundle3);
        }
        return fragment;
    }
}
