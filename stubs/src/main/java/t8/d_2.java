// Stand-in: Coil's disk LRU cache with its cleanup state under the minified names the code uses; hands on to coil3.disk.DiskLruCache.
package t8;

import coil3.disk.DiskLruCache;
import okio.Sink;

public final class d_2 {
    public final DiskLruCache cache;
    /** lock, initialized, closed, trim failed, rebuild failed, operations since the journal was rewritten, journal writer */
    public final Object h = new Object();
    public boolean s;
    public boolean t;
    public boolean x;
    public boolean y;
    public int j;
    public Sink o;

    public d_2(DiskLruCache cache) {
        this.cache = cache;
        cache.initialize();
        this.s = true;
    }

    /** Trims the cache to its size limit. */
    public void O() {
        cache.flush();
    }

    /** Rewrites the journal (Coil compacts it while flushing). */
    public void R() {
        cache.flush();
        j = 0;
    }
}
