/*
 * Per-key cache record. The constructor derives two clean and two dirty file paths from the key.
 * newEditor hands out a CacheEditor that pins the entry by incrementing editorLockCount, and
 * CacheEditor.close later decrements it. An entry flagged zombie is removed once that count
 * returns to zero.
 */
package app.cache.disk;

import app.state.DiskCacheEditor;

import java.io.IOException;
import java.util.ArrayList;

import app.file.y_2;

public final class CacheEntry {
    public final DiskLruCache cache;
    public final String key;
    /**
     * One slot per file index, sized like the two file lists.
     */
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;
    public int editorLockCount;
    public DiskCacheEditor currentEditor;

    public CacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int count = 2;
        this.lengths = new long[count];
        this.cleanFiles = new ArrayList(count);
        this.dirtyFiles = new ArrayList(count);
        // For key "k" the loop yields clean names "k.0" and "k.1" and dirty names "k.0.tmp" and
        // "k.1.tmp", each passed to the cache directory's e.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int prefixLength = builder.length();
        int index = 0;
        while (true) {
            if (index >= 2) return;
            builder.append(index);
            ArrayList cleanList = this.cleanFiles;
            y_2 cleanFile = this.cache.directory.e(builder.toString());
            cleanList.add(cleanFile);
            builder.append(".tmp");
            ArrayList dirtyList = this.dirtyFiles;
            y_2 dirtyFile = this.cache.directory.e(builder.toString());
            dirtyList.add(dirtyFile);
            // Trims back to "k." so the next index is appended to the bare prefix rather than to
            // the previous ".tmp" name.
            builder.setLength(prefixLength);
            ++index;
        }
    }

    /**
     * Returns null when the entry is unreadable, already has a current editor, is a zombie, or has
     * a clean file that fails the file system's x check; in that last case the entry is also
     * removed from the cache.
     */
    public final CacheEditor newEditor() {
        if (!this.readable) return null;
        if (this.currentEditor != null) return null;
        if (this.zombie) return null;
        ArrayList files = this.cleanFiles;
        int index = 0;
        int size = files.size();
        do {
            if (index >= size) {
                ++this.editorLockCount;
                return new CacheEditor(this.cache, this);
            }
            y_2 file = (y_2) files.get(index);
            if (this.cache.fileSystem.x(file)) {
                ++index;
                continue;
            }
            // Null is returned whether or not the removal throws.
            try {
                // removeEntry does not declare IOException but may still throw it
                if (false) {
                    throw (IOException) null;
                }
                this.cache.removeEntry(this);
            } catch (IOException ignored) {
            }
            return null;
        } while (true);
    }
}
