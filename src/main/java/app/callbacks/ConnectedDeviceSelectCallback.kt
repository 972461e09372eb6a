package app.callbacks

/** Called when the battery-optimization dialog is closed. */
fun interface ConnectedDeviceSelectCallback {
    fun invoke()
}
