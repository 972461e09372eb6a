/*
 * Tracks one in-progress edit of a disk cache entry. The cache-and-entry constructor starts the
 * editor open. newSource marks a slot as written and returns that slot's dirty file after creating
 * it, and complete hands the result to the cache and then closes the editor. Both methods hold the
 * cache's lock and throw once the editor is closed, so complete must be the last call. The other
 * constructors reuse the same three fields for unrelated values.
 */
package app.state

import app.cache.disk.CacheEntry
import app.cache.disk.DiskLruCache
import app.file.FilePath
import app.home2.ConnectionConfig
import app.ui4.ComposableCache
import app.ui4.Placeable
import app.utils.MathUtils
import app.utils.Measurable2
import org.maplibre.android.location.c_2

class DiskCacheEditor {
    @JvmField
    val entry: Any
    @JvmField
    var written: Any?
    @JvmField
    var cache: Any?
    @JvmField
    var closed: Boolean = false

    constructor() {
        entry = Any()
        written = ArrayList<Any?>()
        cache = ArrayList<Any?>()
        closed = true
    }

    /**
     * Commits only when the entry still names this editor as its current one; in every case the
     * editor ends closed.
     */
    fun complete(success: Boolean) {
        val diskCache = cache as DiskLruCache
        synchronized(diskCache.lock) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if ((entry as CacheEntry).currentEditor == this) {
                DiskLruCache.completeEdit(diskCache, this, success)
            }
            closed = true
        }
    }

    fun newSource(index: Int): FilePath {
        val diskCache = cache as DiskLruCache
        return synchronized(diskCache.lock) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (written as BooleanArray)[index] = true
            val file: FilePath = (entry as CacheEntry).dirtyFiles[index]
            MathUtils.createFile(diskCache.fileSystem, file)
            file
        }
    }

    fun isClosed(): Boolean {
        synchronized(entry) {
            return closed
        }
    }

    constructor(connectionConfig: ConnectionConfig) {
        entry = connectionConfig
        cache = c_2(12)
        written = ArrayList<Any?>()
    }

    constructor(composableCache: ComposableCache, measurable: Measurable2, placeable: Placeable) {
        entry = composableCache
        written = measurable
        cache = placeable
        closed = true
    }

    constructor(diskCache: DiskLruCache, cacheEntry: CacheEntry) {
        cache = diskCache
        entry = cacheEntry
        written = BooleanArray(2)
    }
}
