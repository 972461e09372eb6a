// Stand-in: OkHttp's Protocol under the name AppHelper uses; hands on to okhttp3.Protocol.
package http

typealias HttpVersion = okhttp3.Protocol
