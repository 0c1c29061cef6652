// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

/** Asked when a Realm file is opened; the stand-in has nothing to compact, so the answer is only read. */
public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
