package compat;

import java.util.WeakHashMap;

// Stand-in for ViewCompat's static view-tag map (an inlined class-init read in TimelineFragment;
// nothing is stored in it). Written for this project.
public class ViewTagStore {
    public static WeakHashMap tags = new WeakHashMap();
}
