// App class no file holds, written from its caller (CacheRefreshTask, which awaits it only on a full refresh): waits
// until no sync work of the given kind is pending, polling up to the given number of seconds.
package app.sync

import kotlinx.coroutines.delay

class CacheSyncTask(private val kind: Int, private val seconds: Int) {
    suspend fun execute(): Boolean {
        repeat(seconds * 10) {
            if (pending[kind] != true) return true
            delay(100)
        }
        return pending[kind] != true
    }

    companion object {
        @JvmField val pending = java.util.concurrent.ConcurrentHashMap<Int, Boolean>()
    }
}
