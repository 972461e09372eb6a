// Stand-in: OkHttp's TrustRootIndex (the trusted certificate that signed a given one) under an invented name; the app's
// index of trusted certificates, `app.certs.TrustRootIndex`, implements it.
package tls

import java.security.cert.X509Certificate

fun interface TrustedCertificateIndex {
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
