// Stand-in: Room's FileLock under its R8 name: B() takes an exclusive lock on "<path>.lck" (c = its channel, closed and cleared by the caller); hands on to java.nio.
package qj

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class n0_2(@JvmField val filename: String) {
    @JvmField var c: FileChannel? = null

    fun B() {
        val lockFile = File("$filename.lck")
        lockFile.parentFile?.mkdirs()
        val channel = FileOutputStream(lockFile).channel
        c = channel
        channel.lock()
    }
}
