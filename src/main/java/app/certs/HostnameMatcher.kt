/*
 * Checks that a TLS peer's leaf certificate covers the requested host. The session entry point
 * accepts only hosts whose UTF-8 form takes one byte per character, then dispatches on whether the
 * host matches the IP pattern. IP hosts are compared, after normalization, with IP-type subject
 * alternative names, and other hosts with DNS-type names under lowercasing and wildcard rules.
 * Only subject alternative names are consulted; the subject common name is never read.
 */
package app.certs

import j3.Diagnostics
import threading.IpPatterns
import ud.normalizeIpAddress

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object HostnameMatcher : HostnameVerifier {

  private const val ALT_DNS_NAME = 2
  private const val ALT_IPA_NAME = 7

  /** Returns a list of subject alternative names (SANs) that match `type`. */
  fun subjectAltNames(certificate: X509Certificate, type: Int): List<String> {
      try {
        val subjectAltNames = certificate.subjectAlternativeNames ?: return emptyList()

        val result = mutableListOf<String>()
        for (subjectAltName in subjectAltNames) {
          // Each SAN entry is a list whose first element is the type tag and whose second is the
          // value; null or short entries are skipped. A certificate that fails to parse yields an
          // empty list, so it matches no host.
          if (subjectAltName == null || subjectAltName.size < 2) continue

          if (subjectAltName[0] != type) continue

          val altName = subjectAltName[1] as String?
          if (altName != null) {
            result.add(altName)
          }
        }

        return result
      } catch (_: CertificateParsingException) {
        return listOf()
      }
  }

  /** Returns true if this string takes exactly one UTF-8 byte per character. */
  fun String.isAscii(): Boolean {
    val charCount = this.length
    val endIndex = this.length
    if (endIndex < 0) {
      Diagnostics.illegalArgument("endIndex < beginIndex: $endIndex < 0")
      return false
    }
    if (endIndex > this.length) {
      throw IllegalArgumentException("endIndex > string.length: $endIndex > ${this.length}")
    }

    var byteCount = 0L
    var i = 0
    // Adds the UTF-8 byte length of each character or surrogate pair; the totals are equal only
    // when every step counted one byte. Example: "é" counts 2 bytes for 1 char, so the result is
    // false.
    while (i < endIndex) {
      val c = this[i]
      when {
        c < '\u0080' -> {
          byteCount += 1
          i++
        }
        c < '\u0800' -> {
          byteCount += 2
          i++
        }
        c < '\ud800' || c > '\udfff' -> {
          byteCount += 3
          i++
        }
        else -> {
          val low = if (i + 1 < endIndex) this[i + 1] else '\u0000'
          if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
            // Unpaired surrogate counts as a single replacement byte.
            byteCount += 1
            i++
          } else {
            byteCount += 4
            i += 2
          }
        }
      }
    }
    return charCount == byteCount.toInt()
  }

  /** Returns true if [certificate] matches [host] as an IP address or as a DNS name. */
  fun verify(host: String, certificate: X509Certificate): Boolean {
    return when {
      IpPatterns.IP_ADDRESS.matches(host) ->
        verifyIpAddress(host, certificate)

      else ->
        verifyHostname(host, certificate)
    }
  }

  private fun verifyIpAddress(ipAddress: String, certificate: X509Certificate): Boolean {
    val normalizedIpAddress = ipAddress.normalizeIpAddress()
    return subjectAltNames(certificate, ALT_IPA_NAME).any {
      normalizedIpAddress == it.normalizeIpAddress()
    }
  }

  private fun verifyHostname(hostname: String, certificate: X509Certificate): Boolean {
    // ASCII names are lowercased so matching ignores case; non-ASCII names keep their original
    // case.
    val ascii = if (hostname.isAscii()) hostname.lowercase(Locale.US) else hostname

    return subjectAltNames(certificate, ALT_DNS_NAME).any {
      if (ascii.isEmpty() ||
        ascii.startsWith(".") || ascii.endsWith("..") ||
        it.isEmpty() ||
        it.startsWith(".") || it.endsWith("..")
      ) {
        return@any false
      }
      // Appending a final dot to both sides makes "host" and "host." compare equal.
      val dnsName = if (!ascii.endsWith(".")) ascii.plus(".") else ascii
      val pattern = if (!it.endsWith(".")) it.plus(".") else it
      val cn = if (pattern.isAscii()) pattern.lowercase(Locale.US) else pattern
      when {
        cn.contains("*").not() ->
          // Find a CN exact match
          dnsName == cn
        // A wildcard is allowed only as the whole first label, with no other '*', and the bare
        // "*." pattern is rejected. Example: the pattern "*.example.com." against "a.example.com."
        // leaves the prefix "a", which has no dot, so it matches; "a.b.example.com." leaves "a.b"
        // and fails.
        cn.startsWith("*.") && cn.indexOf('*', 1) == -1 && dnsName.length >= cn.length && "*." != cn -> {
          val suffix = cn.substring(1)
          dnsName.endsWith(suffix) && (dnsName.length - suffix.length).let { prefixLength ->
            prefixLength <= 0 || dnsName.lastIndexOf('.', prefixLength - 1) == -1
          }
        }
        else -> false
      }
    }
  }

  override fun verify(host: String, session: SSLSession): Boolean {
    return try {
      when {
        host.isAscii() -> verify(host, session.peerCertificates[0] as X509Certificate)
        else -> false
      }
    } catch (_: SSLException) {
      false
    }
  }
}
