// Stand-in: OkHttp's TrustRootIndex (the trusted certificate that signed a given one) under an invented name; the basic index looks through the given trusted certificates.
package tls

import java.security.cert.X509Certificate

fun interface TrustedCertificateIndex {
    fun findIssuer(cert: X509Certificate): X509Certificate?

    companion object {
        @JvmStatic
        fun of(vararg trusted: X509Certificate): TrustedCertificateIndex = TrustedCertificateIndex { cert ->
            trusted.firstOrNull { it.subjectX500Principal == cert.issuerX500Principal && runCatching { cert.verify(it.publicKey) }.isSuccess }
        }
    }
}
