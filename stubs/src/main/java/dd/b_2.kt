// Stand-in: OkHttp's Util (R8 name dd.b_2); hands on to okhttp3.internal.closeQuietly
package dd

import okhttp3.internal.closeQuietly
import java.io.Closeable

object b_2 {
    @JvmStatic fun c(closeable: Closeable) = closeable.closeQuietly()
}
