package app.sync

/** A request to sync with the server; [requiresConnection] tells whether it needs the network. */
class SyncRequest(private val needsNetwork: Boolean) {
    fun requiresConnection(): Boolean = needsNetwork
}
