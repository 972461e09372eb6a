package com.ixvibex.dvision.scanner

import android.content.Context
import androidx.lifecycle.asFlow
import com.ixvibex.dvision.DeviceConnection
import com.ixvibex.dvision.DeviceManager
import com.ixvibex.dvision.DvisionDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * Scan and pairing for the device list screen, through a DeviceManager of its own: scan reports
 * each device found until cancel; connect stores the device as the target and bonds it.
 */
class DvisionScanner(context: Context) {

    private val manager = DeviceManager(context)
    private var scanJob: Job? = null

    /** Suspends while the scan runs; it ends with cancel() or when the caller's scope is cancelled. */
    suspend fun scan(onFound: (ScannedDevice) -> Unit) {
        cancel()
        coroutineScope {
            scanJob = launch { manager.scanner.scan().collect { onFound(it) } }
        }
    }

    suspend fun cancel() {
        scanJob?.cancelAndJoin()
        scanJob = null
    }

    /** True once the device is bonded; false when the link fails or 10 s pass. The link is then closed. */
    suspend fun connect(device: DvisionDevice): Boolean {
        cancel()
        manager.targetDevice = device
        manager.bond()
        val state = try {
            withTimeoutOrNull(10.seconds) {
                manager.state.asFlow().drop(1).first {
                    it == DeviceConnection.State.BONDED || it == DeviceConnection.State.CONNECTION_LOST
                }
            }
        } finally {
            withContext(NonCancellable) { manager.disconnect() }
        }
        return state == DeviceConnection.State.BONDED
    }
}
