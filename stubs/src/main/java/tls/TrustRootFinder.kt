// Stand-in: OkHttp's TrustRootIndex under the app's name.
package tls

import java.security.cert.X509Certificate

interface TrustRootFinder {
    fun findTrustedCert(certificate: X509Certificate?): X509Certificate?
}
