// Stand-in: OkHttp's Callback under its R8 name (l = onResponse, s = onFailure; d0_2 = Response, g0_2 = ResponseBody, gd.h_2 = Call); hands on to okhttp3.
package cd

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

typealias d0_2 = Response
typealias g0_2 = okhttp3.ResponseBody

interface d_2 : Callback {
    fun l(call: gd.h_2, r: d0_2)
    fun s(p0: gd.h_2?, p1: IOException?)

    override fun onResponse(call: Call, response: Response) = l(call, response)
    override fun onFailure(call: Call, e: IOException) = s(call, e)
}
