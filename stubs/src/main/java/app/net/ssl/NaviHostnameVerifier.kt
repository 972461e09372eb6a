// Stand-in: OkHttp's OkHostnameVerifier under an invented name; hands every check on to okhttp3.internal.tls.OkHostnameVerifier.
package app.net.ssl

import javax.net.ssl.HostnameVerifier
import okhttp3.internal.tls.OkHostnameVerifier

class NaviHostnameVerifier : HostnameVerifier by OkHostnameVerifier
