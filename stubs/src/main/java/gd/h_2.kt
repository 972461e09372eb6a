// Stand-in: OkHttp's Call under its R8 name; hands on to okhttp3.Call.
package gd

typealias h_2 = okhttp3.Call
