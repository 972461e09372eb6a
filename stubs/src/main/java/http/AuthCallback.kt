// Stand-in: OkHttp's Callback under the app's name and member names.
package http

import httpimpl.RealHttpCall
import java.io.IOException

interface AuthCallback {
    fun onCallResponse(call: RealHttpCall, response: HttpResponse)
    fun onCallFailure(call: RealHttpCall, e: IOException)
}
