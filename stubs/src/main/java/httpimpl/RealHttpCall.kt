// Stand-in: OkHttp's RealCall under the app's name (alias of okhttp3.Call).
package httpimpl

typealias RealHttpCall = okhttp3.Call
