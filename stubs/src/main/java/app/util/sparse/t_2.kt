// Stand-in: OkHttp's Http2Reader (R8 name t_2); hands on to okhttp3.internal.http2.Http2Reader
package app.util.sparse

import okhttp3.internal.http2.Http2Reader
import java.io.Closeable

class t_2(private val reader: Http2Reader) : Closeable by reader {
    fun b(requireSettings: Boolean, handler: Any): Boolean = reader.nextFrame(requireSettings, handler as Http2Reader.Handler)
}
