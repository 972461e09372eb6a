/*
 * Indexes certificates by subject principal. findIssuer looks up candidates by a certificate's
 * issuer principal and returns the first one whose public key verifies the signature, or null if
 * none does.
 */
package app.certs

import java.security.cert.X509Certificate
import java.util.LinkedHashMap

import javax.security.auth.x500.X500Principal
import tls.TrustedCertificateIndex as TrustRoot

/**
 * An in-memory index of X509 certificates by subject, used to find the certificate that issued
 * another one.
 */
class TrustRootIndex(vararg certificates: X509Certificate) : TrustRoot {
  @JvmField
  val certsBySubject = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

  init {
    for (certificate in certificates) {
      // Certificates that share a subject go into one insertion-ordered set, so equal duplicates
      // collapse into one entry.
      certsBySubject.getOrPut(certificate.subjectX500Principal) {
        mutableSetOf()
      }.plusAssign(certificate)
    }
  }

  override fun findIssuer(certificate: X509Certificate): X509Certificate? {
    val issuerCerts = certsBySubject[certificate.issuerX500Principal] ?: return null
    for (trustRoot in issuerCerts) {
      // Any exception from verify moves on to the next candidate.
      try {
        certificate.verify(trustRoot.publicKey)
        return trustRoot
      } catch (_: Exception) {
      }
    }
    return null
  }

  override fun equals(other: Any?): Boolean {
    return other === this || (other is TrustRootIndex && other.certsBySubject == this.certsBySubject)
  }

  override fun hashCode(): Int {
    return certsBySubject.hashCode()
  }
}
