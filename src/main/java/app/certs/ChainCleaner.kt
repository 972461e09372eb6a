package app.certs

import j3.Diagnostics
import kd.ContinentNames

import java.security.GeneralSecurityException
import java.security.cert.X509Certificate
import java.util.ArrayDeque

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Caps the walk at this many links; a longer chain fails as too long.
 */
private const val MAX_SIGNERS = 9

/**
 * Given a chain of certificates provided by a server, follow certificate authority links from the
 * leaf certificate until reaching a trusted certificate. Add that trusted certificate to the end of
 * the result chain.
 */
class ChainCleaner(@JvmField val trustRoot: TrustRoot) : ContinentNames(17) {

  /**
   * Two cleaners are equal exactly when they hold equal trust roots.
   */
  override fun equals(other: Any?): Boolean {
    return other === this || (other is ChainCleaner && other.trustRoot == this.trustRoot)
  }

  override fun hashCode(): Int {
    return trustRoot.hashCode()
  }

  @Throws(SSLPeerUnverifiedException::class)
  override fun cleanChain(hostname: String, chain: List<X509Certificate>): List<X509Certificate>? {
    val queue = ArrayDeque<X509Certificate>(chain)
    val result = ArrayList<X509Certificate>()
    // The leaf must be first; an empty chain throws NoSuchElementException here.
    result.add(queue.removeFirst())
    var foundTrustedCertificate = false

    chainLoop@ for (c in 0 until MAX_SIGNERS) {
      val toVerify = result[result.size - 1]

      // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
      // the end of the chain unless that's an unnecessary link.
      val trustedCert = trustRoot.findIssuer(toVerify)
      if (trustedCert != null) {
        // A one-element chain whose leaf is itself the trusted cert is not duplicated.
        if (result.size > 1 || toVerify != trustedCert) {
          result.add(trustedCert)
        }
        // A self-signed trusted certificate ends the chain.
        if (trustedCert.issuerDN == trustedCert.subjectDN) {
          try {
            // A self-signed cert whose own signature fails does not end the chain and is treated
            // as an intermediate trusted cert.
            trustedCert.verify(trustedCert.publicKey)
            return result
          } catch (_: GeneralSecurityException) {
          }
        }
        // Keep looping so the trusted cert's own issuer can still be appended; if none is found,
        // the result is returned below.
        foundTrustedCertificate = true
        continue
      }

      // Search for the certificate in the chain that signed this certificate.
      val j = queue.iterator()
      while (j.hasNext()) {
        val toVerifyFrom = j.next()

        if (toVerify.issuerDN != toVerifyFrom.subjectDN) {
          continue
        }

        try {
          toVerify.verify(toVerifyFrom.publicKey)
        } catch (_: GeneralSecurityException) {
          continue // Keep searching
        }

        // Each chain cert is used at most once, so a cycle of certs cannot loop forever.
        j.remove()
        result.add(toVerifyFrom)
        continue@chainLoop
      }

      // No signer found: succeed only if a trusted certificate was already reached.
      if (foundTrustedCertificate) {
        return result
      }
      Diagnostics.peerUnverified(toVerify, "Failed to find a trusted cert that signed ")
      return null
    }

    Diagnostics.peerUnverified(result, "Certificate chain too long: ")
    return null
  }
}
