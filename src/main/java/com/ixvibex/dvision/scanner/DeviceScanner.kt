package com.ixvibex.dvision.scanner

import com.ixvibex.dvision.DeviceConnection
import com.ixvibex.dvision.DeviceManager
import com.ixvibex.dvision.DvisionDevice
import com.ixvibex.dvision.DvisionException
import com.ixvibex.dvision.DvisionLog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.rx3.asFlowable
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import java.util.concurrent.CancellationException

/**
 * Use [scan] or [scanFlowable] to send BLE scan requests and receive scan results.
 * This [DeviceScanner] cannot be started while a device is connecting or connected.
 */
class DeviceScanner(private val manager: DeviceManager) {

    /**
     * True from the start of collection until the flow closes. It is checked both when scan() is
     * called and again when the flow is collected.
     */
    internal var isScanning = false
    private val scanner = BluetoothLeScannerCompat.getScanner()
    /**
     * Hardware batching is off so results arrive one at a time through onScanResult. Hardware
     * filtering is off because every advertisement is checked by confirmAdvertisementData.
     */
    private val settings = ScanSettings.Builder().apply {
        setLegacy(false)
        setScanMode(ScanSettings.SCAN_MODE_BALANCED)
        setUseHardwareBatchingIfSupported(false)
        setUseHardwareFilteringIfSupported(false)
    }.build()

    @Throws(DvisionException::class)
    fun scan(): Flow<ScannedDevice> {
        if (isScanning) {
            throw DvisionException("Another scan is already running.")
        }
        // Uses the target state, so a connection that is still being set up also blocks scanning.
        if (manager.targetState != DeviceConnection.State.DISCONNECTED) {
            throw DvisionException("Scanning cannot be started while connecting or connected to a device.")
        }
        // Cold flow: the scan starts only when this is collected.
        return callbackFlow {
            if (isScanning) {
                throw DvisionException("Another scan is already running.")
            }
            val callback = object : ScanCallback() {
                override fun onScanFailed(errorCode: Int) {
                    DvisionLog.e("onScanFailed: $errorCode")
                    // Ends the flow with this cancellation. awaitClose then stops the scan.
                    cancel(CancellationException("Scan error: $errorCode"))
                }

                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    DvisionLog.d("onScanResult: $result")
                    if (ScannedDevice.confirmAdvertisementData(result.scanRecord?.bytes)) {
                        val scannedDevice = ScannedDevice(
                                device = DvisionDevice(result.device.address),
                                rssi = result.rssi
                        ).also { DvisionLog.d("Device found: $it") }
                        // Does not suspend the scanner callback. If the flow's buffer is full,
                        // this result is dropped.
                        trySend(scannedDevice)
                    }
                }
            }
            DvisionLog.d("startScan")
            // The empty filter list means every advertisement reaches the callback.
            scanner.startScan(emptyList(), settings, callback)
            isScanning = true
            // Runs when the collector cancels or the scan fails. It is the only place the scan is
            // stopped and the flag cleared.
            awaitClose {
                DvisionLog.d("stopScan")
                scanner.stopScan(callback)
                isScanning = false
            }
        }
    }

    /**
     * Starts a new scan and emits [ScannedDevice] s as found. The scan will automatically
     * stop when the flow is closed.
     *
     * @throws DvisionException If another scan is running or the device is in any state except for [DeviceConnection.State.DISCONNECTED]
     * @throws CancellationException If the scan failed
     */
    @Throws(DvisionException::class)
    fun scanFlowable() = scan().asFlowable()
}
