/*
 * Holds one reference on a CacheEntry and releases it on close. The first close decrements the
 * entry's editorLockCount under the cache lock. When that count reaches zero on a zombie entry,
 * the entry is removed from the cache. Later closes do nothing.
 */
package app.cache.disk;

public final class CacheEditor
implements AutoCloseable {
    public final DiskLruCache cache;
    public final CacheEntry entry;
    public boolean closed;

    public CacheEditor(DiskLruCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            DiskLruCache diskLruCache = this.cache;
            synchronized (diskLruCache.lock) {
                CacheEntry cacheEntry = this.entry;
                int current = --cacheEntry.editorLockCount;
                if (current == 0 && cacheEntry.zombie) {
                    diskLruCache.removeEntry(cacheEntry);
                }
                return;
            }
        }
    }
}
