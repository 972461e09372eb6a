// Stand-in: OkHttp's Call under an invented name (alias of the real class).
package httpcall

typealias NetworkCall = okhttp3.Call
