// Stand-in: WorkManager's IndividualNetworkCallback (R8 name h8.d_2): reports met when the network's capabilities arrive, not met (connectivity) when it is lost; hands on to ConnectivityManager.NetworkCallback.
package h8

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.ConstraintsState

class d_2(private val onState: (Any?) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        d8.w_2.e().a(j_2.a, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        onState(ConstraintsState.ConstraintsMet)
    }

    override fun onLost(network: Network) {
        d8.w_2.e().a(j_2.a, "NetworkRequestConstraintController onLost callback")
        onState(ConstraintsState.ConstraintsNotMet(7))
    }
}
