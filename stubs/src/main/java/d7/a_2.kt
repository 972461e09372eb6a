// Stand-in: Room's ExclusiveLock under its R8 name: a = the in-process lock shared by every opener of the same path, b = the file lock across processes (qj.n0_2, absent when not wanted).
package d7

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

class a_2(filename: String, useFileLock: Boolean) {
    @JvmField val a: ReentrantLock = locks.getOrPut(filename) { ReentrantLock() }
    @JvmField val b: qj.n0_2? = if (useFileLock) qj.n0_2(filename) else null

    private companion object {
        val locks = ConcurrentHashMap<String, ReentrantLock>()
    }
}
