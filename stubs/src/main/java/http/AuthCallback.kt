// Stand-in: OkHttp's Callback under the app's name and member names.
package http

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

interface AuthCallback {
    fun onCallResponse(call: Call, response: Response)
    fun onCallFailure(call: Call, e: IOException)
}
