/*
 * Builds a DiskLruCache from the size limit, file system and directory, and keeps the file system
 * alongside it.
 */
package app.cache.disk;

import app.file.n_2;
import app.file.y_2;

public final class CacheOpener {
    public final n_2 fileSystem;
    public final DiskLruCache cache;

    public CacheOpener(long maxSize, n_2 fileSystem, y_2 directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(maxSize, fileSystem, directory);
    }
}
