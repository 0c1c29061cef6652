/*
 * Represents one edit session, and what that session is depends on which constructor built it: a
 * disk-cache entry edit, a ring-buffer pair for a tag binding, or a lazily read string preference.
 * Each method casts holder and target back to the type it expects, so it works only on an editor
 * from the matching constructor. getString2 and setString need the PreferenceHost form, and
 * newFile and abort need the DiskCache form. The value field changes role in the same way: it
 * holds per-value written flags, an atomic reference, or the cached preference string.
 */
package app.diskcache;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.sync2.PreferenceHost;

import buffer.ByteRingBuffer;

import common.Checks;

import ui.BottomTagBinding;

/**
 * Edits the values for an entry.
 */
public final class Editor {

    /**
     * DiskCache, BottomTagBinding or PreferenceHost.
     */
    public final Object holder;
    public final Object target;
    public boolean loaded;
    public Serializable value;

    public Editor(DiskCache holder, Entry target) {
        this.holder = holder;
        this.target = target;
        // A readable entry gets no flags. Otherwise there is one flag per cache value, and newFile
        // sets the first one.
        this.value = target.readable ? null : new boolean[holder.valueCount];
    }

    public Editor(BottomTagBinding holder, boolean readable) {
        this.holder = holder;
        this.value = new AtomicReference<>(null);
        this.loaded = readable;
        // A readable editor gets an 8192-byte ring buffer and any other gets 1024 bytes. The
        // buffer starts out unmarked.
        int bufferSize = readable ? 8192 : 1024;
        this.target = new AtomicMarkableReference<>(new ByteRingBuffer(bufferSize),
                false);
    }

    public Editor(PreferenceHost holder, String key) {
        this.holder = holder;
        Checks.checkNotNull(key);
        this.target = key;
    }

    public final String getString2() {
        if (!loaded) { // read when needed
            loaded = true;
            // A missing key caches null while loaded stays true, so later calls return null
            // without reading the preferences again.
            value = ((PreferenceHost) holder).getPreferences().getString((String) target, null);
        }
        return ((String) value);
    }

    public final void setString(String s) {
        SharedPreferences.Editor preferences = ((PreferenceHost) holder).getPreferences().edit();
        preferences.putString((String) target, s);
        preferences.apply();
        // Updating the cached value keeps getString2 in step with the write that apply just
        // queued.
        this.value = s;
    }

    public final File newFile() {
        synchronized ((DiskCache) holder) {
            Entry entry = (Entry) target;
            // Only the editor currently attached to the entry may hand out files. A finished or
            // replaced editor gets IllegalStateException.
            if (entry.editor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) value)[0] = true;
            }
            // Only slot 0 is handled: both the written flag and the returned dirty file come from
            // index 0.
            File dirtyFile = entry.dirtyFiles[0];
            // The cache directory is recreated if it has gone missing, so the caller can open the
            // dirty file for writing.
            if (!((DiskCache) holder).directory.exists()) {
                ((DiskCache) holder).directory.mkdirs();
            }
            return dirtyFile;
        }
    }

    /**
     * Discards this edit.
     */
    public final void abort() throws IOException {
        // Passing false to completeEdit marks the edit as unsuccessful.
        DiskCache.completeEdit((DiskCache) holder, this, false);
    }

}
