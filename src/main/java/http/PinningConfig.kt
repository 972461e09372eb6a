/*
 * Pairs a set of names with an optional chain cleaner and gives value equality over both; EMPTY
 * has no names and no cleaner.
 */
package http

import okhttp3.internal.tls.CertificateChainCleaner as ChainCleaner

class PinningConfig(
    val names: Set<*>,
    val pinner: ChainCleaner?,
) {
    override fun equals(other: Any?) = (other is PinningConfig
        && other.names == names
        && other.pinner == pinner)

    /**
     * Both fields feed the hash, so equal configs hash alike.
     */
    override fun hashCode() = ((names.hashCode() + 1517) * 41 + (pinner?.hashCode() ?: 0))
    companion object {
        val EMPTY = PinningConfig(ArrayList<Any?>().toSet(), null)
    }
}
