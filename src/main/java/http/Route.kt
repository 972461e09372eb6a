/*
 * Identifies a connection route by address, proxy and socket address, and equality requires all
 * three to match.
 */
package http

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address

class Route(val address: Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {
    override fun equals(other: Any?) =
        (other is Route && other.address == address && other.proxy == proxy && other.socketAddress == socketAddress)


    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()

        return result
    }

    /**
     * Only the socket address is printed, so routes that differ by address or proxy print
     * identically.
     */
    override fun toString() = "Route{$socketAddress}"
}
