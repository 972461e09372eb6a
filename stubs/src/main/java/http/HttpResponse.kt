// Stand-in: OkHttp's Response and Callback under invented names (aliases of the real classes).
package http

typealias HttpResponse = okhttp3.Response
typealias ResponseCallback = okhttp3.Callback
