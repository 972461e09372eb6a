// Stand-in: OkHttp's Http2Connection (R8 name p_2); hands on to okhttp3.internal.http2.Http2Connection
package app.util.sparse

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import java.io.IOException

class p_2(private val connection: Http2Connection) {
    fun b(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) = connection.close()
}
