/*
 * Runs a device firmware update from start to finish. It asks the update API whether newer
 * firmware exists for a DeviceConfig, then checks the battery, downloads the archive, uploads and
 * installs it, waits for the device to restart and confirms the new version. Each step publishes
 * its state, progress and error through LiveData. Progress runs 0–25 during download, 25–99 during
 * upload and 99–100 during install. The latest DeviceConnection from the manager is mirrored into
 * a StateFlow, and steps suspend until a connection exists. Any failing step sets an error, may
 * report feedback to the API and throws DvisionException, which stops the update job.
 */
package com.ixvibex.dvision.update

import android.content.Context
import android.os.Build
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.Maybe
import com.ixvibex.dvision.DeviceConnection
import com.ixvibex.dvision.DeviceManager
import com.ixvibex.dvision.DvisionDevice
import com.ixvibex.dvision.DvisionException
import com.ixvibex.dvision.DvisionLog
import com.ixvibex.dvision.api.DvisionApi
import com.ixvibex.dvision.model.DeviceBatteryState
import com.ixvibex.dvision.model.DeviceConfig
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.UUID

/**
 * Starts observing manager.connection in init, so dispose must be called to stop the mirroring.
 * LiveData.observeForever must run on the main thread, so the constructor has to run there too.
 */
class DeviceUpdater internal constructor(private val context: Context, private val manager: DeviceManager) {
    companion object {
        /**
         * Bytes per STM upload block; readFirmware reads in chunks of eight blocks, which is 8192
         * bytes.
         */
        private const val BLOCK_SIZE = 1024
    }

    private val api = DvisionApi.build()
    /**
     * Holds the newest connection or null, and is fed by observer. The filtered connection flow
     * skips null, so connection.first() suspends until a device is connected.
     */
    private val _connection = MutableStateFlow<DeviceConnection?>(null)
    private val connection: Flow<DeviceConnection> = _connection.filterNotNull()
    private val observer = Observer<DeviceConnection?> { _connection.value = it }

    /**
     * Starts at NONE; error has no initial value until a step fails.
     */
    private val _state = MutableLiveData<FirmwareUpdate.State>(FirmwareUpdate.State.NONE)
    val state: LiveData<FirmwareUpdate.State> = _state
    private val _progress = MutableLiveData<Int>(0)
    val progress: LiveData<Int> = _progress
    private val _error = MutableLiveData<FirmwareUpdate.Error?>()
    val error: LiveData<FirmwareUpdate.Error?> = _error

    /**
     * These three fields are shared by startUpdate, cancelUpdate, performUpdate and the DFU
     * listener callbacks.
     */
    private var currentUpdate: FirmwareUpdate? = null
    private var job: Job? = null
    private var controller: DfuServiceController? = null

    init {
        manager.connection.observeForever(observer)
    }

    /**
     * Detaches the observer registered in init; after this, _connection no longer follows the
     * manager.
     */
    internal fun dispose() {
        manager.connection.removeObserver(observer)
    }

    /**
     * rxMaybe completes empty when checkForUpdate returns null and emits the update otherwise; API
     * errors become onError.
     */
    @AnyThread
    fun checkForUpdateMaybe(config: DeviceConfig): Maybe<FirmwareUpdate> = rxMaybe {
        checkForUpdate(config)
    }

    /**
     * Returns an update only when the API flags firmware or bootloader as available and
     * FirmwareUpdate resolves a known method. Otherwise it returns null, and API exceptions
     * propagate to the caller.
     */
    suspend fun checkForUpdate(config: DeviceConfig): FirmwareUpdate? {
        DvisionLog.d("checkForUpdate: " + config)

        val response = api.checkUpdate(
            config.serialNumber,
            config.hardwareRevision,
            config.featureRevision,
            config.softwareRevision,
            config.bootloaderVersion
        )

        // The comparison is exact and case-sensitive, so any value other than "yes" counts as no
        // update.
        if (response.updateAvailable == "yes" || response.bootloaderUpdateAvailable == "yes") {
            val update = FirmwareUpdate(response, config)

            if (update.method != FirmwareUpdate.Method.UNKNOWN) {
                return update
            }
        }

        return null
    }


    /**
     * Launches the whole sequence in the manager's scope: battery, optional bootloader, firmware,
     * rebonding check, restart, version check. Each step throws DvisionException to stop the rest.
     * A second call replaces job, so cancelUpdate then reaches only the newest run.
     */
    fun startUpdate(update: FirmwareUpdate) {
        DvisionLog.d("startUpdate: " + update)

        job = manager.launch {
            try {
                currentUpdate = update

                checkBattery()

                // The bootloader goes first whenever a bootloader file name exists; both passes
                // use the same update method.
                if (currentUpdate?.bootloaderFileName != null) {
                    DvisionLog.d("Perform bootloader update")
                    performUpdate(bootloader = true)
                }

                DvisionLog.d("Perform firmware update")
                performUpdate(bootloader = false)

                // Tests the config from before the update. For example, hardware 2, feature 1,
                // software 29 sets REBONDING_REQUIRED and throws, so restart and version check are
                // skipped.
                currentUpdate?.forConfig?.takeIf {
                    // rebonding required
                    it.hardwareRevision == 2 &&
                            it.featureRevision == 1 &&
                            it.softwareRevision < 30
                }?.also {
                    _error.value = FirmwareUpdate.Error.REBONDING_REQUIRED
                    throw DvisionException("Rebonding required")
                }

                restartDevice()

                checkVersion()

                DvisionLog.d("Update finished")
            } catch (ignore: DvisionException) {
                DvisionLog.e("Update failure")
                _state.value = FirmwareUpdate.State.FAILURE
                _progress.value = 0
            } finally {
                _state.value = FirmwareUpdate.State.NONE
                _progress.value = 0
            }
        }

    }

    /**
     * Cancels the job first, then uses the state read before the reset. Only during
     * UPLOAD_FIRMWARE does it tell the device to stop (STM) or abort the DFU controller (NORDIC).
     */
    fun cancelUpdate() {
        DvisionLog.d("cancelUpdate: " + currentUpdate)
        job?.cancel()
        job = null

        if (state.value == FirmwareUpdate.State.UPLOAD_FIRMWARE) {
            when (currentUpdate?.method) {
                // Needs a fresh coroutine because the update job was just cancelled; this one
                // waits for a connection before sending cancel.
                FirmwareUpdate.Method.STM -> manager.launch {
                    try {
                        connection.first().cancelUpdate()
                    } catch (ex: Exception) {
                        DvisionLog.e("Cancel failed: " + ex.message)
                        report("failed", ex.message.orEmpty())
                    }
                }

                FirmwareUpdate.Method.NORDIC -> {
                    if (controller?.isAborted == false) {
                        controller?.abort()
                    }
                    controller = null
                }

                else -> {}
            }
        }

        _state.value = FirmwareUpdate.State.NONE
        _progress.value = 0
    }

    /**
     * Downloads the file for the chosen pass, then uploads it by the update's method; a null or
     * unknown method throws.
     */
    private suspend fun performUpdate(bootloader: Boolean) {
        val buffer = downloadFirmware(bootloader)

        when (currentUpdate?.method) {
            FirmwareUpdate.Method.STM -> {
                // split firmware into blocks
                val blocks = mutableListOf<ByteArray>()
                // Splits the file into blocks; for example, 2500 bytes give blocks of 1024, 1024
                // and 452. minOf clamps only the last block, while offset always advances by a
                // full BLOCK_SIZE.
                var offset = 0
                while (offset < buffer.size) {
                    val size = minOf(buffer.size - offset, BLOCK_SIZE)
                    // Copies the slice into a new array, so each block is independent of buffer.
                    blocks.add(buffer.asList().subList(offset, offset + size).toByteArray())
                    offset += BLOCK_SIZE
                }

                uploadFirmware(blocks)
                installFirmware()
            }

            FirmwareUpdate.Method.NORDIC -> {
                // Reads the target device before disconnecting, because DFU needs its address and
                // name after the link is dropped.
                val device = manager.targetDevice ?: throw DvisionException("No targetDevice")
                val file = writeToFile(buffer)

                // Disconnects and pauses 5 seconds before DFU starts. The finally block then
                // aborts a still-running controller, deletes the zip and reconnects, whether DFU
                // succeeded or threw.
                manager.disconnect()
                // wait 5 seconds after disconnecting
                delay(5.seconds)

                try {
                    startNordicDfu(device, file)
                } finally {
                    if (controller?.isAborted == false) {
                        controller?.abort()
                    }
                    controller = null
                    file.delete()

                    manager.connect()
                }
            }

            else -> throw DvisionException("Unknown update method")
        }
    }

    private suspend fun writeToFile(buffer: ByteArray): java.io.File {
        /**
         * Write firmware archive
         */
        DvisionLog.d("writeToFile")
        // A random UUID name gives each download its own file in the cache directory;
        // performUpdate deletes it when done.
        var outputFile = File(context.cacheDir, java.util.UUID.randomUUID().toString() + ".zip")

        // The file write runs on the IO dispatcher, off the calling thread.
        withContext(Dispatchers.IO) {
            outputFile.writeBytes(buffer)
        }

        return outputFile
    }

    /**
     * Sets DOWNLOAD_FIRMWARE and picks the bootloader or firmware file name. The !! relies on
     * startUpdate asking for the bootloader only when its name is non-null.
     */
    private suspend fun downloadFirmware(bootloader: Boolean): ByteArray {
        /**
         * Download firmware from api
         */
        DvisionLog.d("downloadFirmware")
        _state.value = FirmwareUpdate.State.DOWNLOAD_FIRMWARE
        _progress.value = 0

        try {
            val update = currentUpdate ?: throw DvisionException("No currentUpdate set")
            val stream = api.downloadFirmware(
                update.forConfig.serialNumber,
                if (bootloader) {
                    update.bootloaderFileName!!
                } else {
                    update.fileName
                }
            )

            // A null response throws inside the try; like other non-cancellation exceptions, it
            // ends as DOWNLOAD_FAILED, a "Firmware download" report and "Download failed".
            return stream?.let {
                withContext(Dispatchers.IO) {
                    // contentLength is -1 when the server gives no length, and readFirmware
                    // handles that. use closes the body after reading.
                    it.body()!!.use { body -> readFirmware(body.byteStream(), body.contentLength().toInt()) }
                }
            } ?: throw DvisionException("No currentUpdate set")
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            DvisionLog.e("Download failed: " + ex.message)
            _error.value = FirmwareUpdate.Error.DOWNLOAD_FAILED
            report("failed", "Firmware download")
            throw DvisionException("Download failed")
        }
    }

    /**
     * Reads the whole stream into memory until read returns -1. The initial capacity is max(8192,
     * totalSize), so a known length avoids regrowth.
     */
    @WorkerThread
    internal fun readFirmware(stream: InputStream, totalSize: Int): ByteArray {
        /**
         * Read firmware into memory; totalSize is the response's length, -1 when unknown
         */
        val outStream = ByteArrayOutputStream(max(BLOCK_SIZE * 8, totalSize))
        val buffer = ByteArray(BLOCK_SIZE * 8)
        var size: Int = stream.read(buffer)
        var totalRead = 0L

        while (size >= 0) {
            outStream.write(buffer, 0, size)
            // totalRead is a Long, so 25 * totalRead cannot overflow Int for large files.
            totalRead += size

            // download is 25% of update time - 0~25%
            if (totalSize > 0)
                // Maps bytes read onto 0–25: with 100000 total and 40000 read, 25 * 40000 / 100000
                // = 10. postValue is used because this runs on a worker thread; with length
                // unknown (-1) or zero, progress stays at 0.
                _progress.postValue((25 * totalRead / totalSize).toInt())

            size = stream.read(buffer)
        }

        return outStream.toByteArray()
    }

    /**
     * STM upload: initUpdate first, then blocks are sent one at a time in order, each awaited
     * before the next. Any exception becomes UPLOAD_FAILED, a report and "Upload failed".
     */
    private suspend fun uploadFirmware(blocks: MutableList<ByteArray>) {
        /**
         * Upload firmware bytes
         */
        DvisionLog.d("uploadFirmware")
        _state.value = FirmwareUpdate.State.UPLOAD_FIRMWARE
        _progress.value = 25

        try {
            connection.first().initUpdate()
            _progress.value = 26

            var index = 0
            while (index < blocks.size) {
                DvisionLog.v("send block: " + index + " / " + blocks.size)

                connection.first().sendBlock(blocks[index])

                // upload is 73% of update time - 26~99%
                _progress.value = 26 + index++ * 73 / max(blocks.size - 1, 1)
            }
        } catch (ex: Exception) {
            DvisionLog.e("Upload failed: " + ex.message)
            _error.value = FirmwareUpdate.Error.UPLOAD_FAILED
            report("failed", ex.message.orEmpty())
            throw DvisionException("Upload failed")
        }
    }

    /**
     * Suspends until the DFU listener resumes the continuation: completion returns, while abort or
     * error throws DvisionException. Each of these three callbacks unregisters the listener and
     * clears controller.
     */
    private suspend fun startNordicDfu(device: DvisionDevice, file: File) {
        suspendCoroutine<Unit> { continuation ->
            DvisionLog.d("startNordicDfu")
            _state.value = FirmwareUpdate.State.UPLOAD_FIRMWARE
            _progress.value = 25

            val listener = object : DfuProgressListener {
                override fun onProgressChanged(
                    deviceAddress: String,
                    percent: Int,
                    speed: Float,
                    avgSpeed: Float,
                    currentPart: Int,
                    partsTotal: Int
                ) {
                    DvisionLog.v("DFU onProgressChanged: $percent ($currentPart / $partsTotal)")
                    // upload is 73% of update time - 26~99%
                    _progress.value = 26 + 73 * percent / 100
                }

                override fun onDfuCompleted(deviceAddress: String) {
                    DvisionLog.d("DFU onDfuCompleted: $deviceAddress")
                    continuation.resume(Unit)
                    DfuServiceListenerHelper.unregisterProgressListener(context, this)
                    controller = null
                }

                override fun onDfuAborted(deviceAddress: String) {
                    DvisionLog.d("DFU onDfuAborted: $deviceAddress")
                    continuation.resumeWithException(DvisionException("DFU aborted"))
                    DfuServiceListenerHelper.unregisterProgressListener(context, this)
                    controller = null
                }

                override fun onError(
                    deviceAddress: String,
                    error: Int,
                    errorType: Int,
                    message: String
                ) {
                    DvisionLog.e("DFU onError: $message")
                    _error.value = FirmwareUpdate.Error.UPLOAD_FAILED
                    // report is a suspend function, so this callback launches it in the manager's
                    // scope instead of calling it directly.
                    manager.launch { report("failed", message) }
                    continuation.resumeWithException(DvisionException(message))
                    DfuServiceListenerHelper.unregisterProgressListener(context, this)
                    controller = null
                }

                override fun onDeviceConnecting(deviceAddress: String) {
                    DvisionLog.d("DFU onDeviceConnecting: $deviceAddress")
                }

                override fun onDeviceConnected(deviceAddress: String) {
                    DvisionLog.d("DFU onDeviceConnected: $deviceAddress")
                }

                override fun onDfuProcessStarting(deviceAddress: String) {
                    DvisionLog.d("DFU onDfuProcessStarting: $deviceAddress")
                }

                override fun onDfuProcessStarted(deviceAddress: String) {
                    DvisionLog.d("DFU onDfuProcessStarted: $deviceAddress")
                    _progress.value = 26
                }

                override fun onEnablingDfuMode(deviceAddress: String) {
                    DvisionLog.d("DFU onEnablingDfuMode: $deviceAddress")
                }

                override fun onFirmwareValidating(deviceAddress: String) {
                    DvisionLog.d("DFU onFirmwareValidating: $deviceAddress")
                    // For NORDIC, validation moves the state to INSTALL at 99; this path never
                    // sets progress to 100.
                    _state.value = FirmwareUpdate.State.INSTALL
                    _progress.value = 99
                }

                override fun onDeviceDisconnecting(deviceAddress: String?) {
                    DvisionLog.d("DFU onDeviceDisconnecting: $deviceAddress")
                }

                override fun onDeviceDisconnected(deviceAddress: String) {
                    DvisionLog.d("DFU onDeviceDisconnected: $deviceAddress")
                }
            }
            DfuServiceListenerHelper.registerProgressListener(context, listener)

            val dfuServiceInitiator = DfuServiceInitiator(device.address).apply {
                setDeviceName(device.name)
                setZip(file.absolutePath)
                // Keeps the existing bond after DFU, so the device can reconnect with its pairing
                // intact.
                setKeepBond(true)
            }

            // Notification channels exist only from API 26, so the DFU service's notification
            // channel is created only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DfuServiceInitiator.createDfuNotificationChannel(this.context)
            }
            // Stores the controller so cancelUpdate and performUpdate's finally block can abort a
            // running DFU.
            controller = dfuServiceInitiator.start(context, DfuService::class.java)
        }
    }

    /**
     * STM only: tells the device to apply the uploaded blocks, then sets progress to 100 on
     * success.
     */
    private suspend fun installFirmware() {
        /**
         * Install uploaded firmware
         */
        DvisionLog.d("installFirmware")
        _state.value = FirmwareUpdate.State.INSTALL
        _progress.value = 99

        try {
            connection.first().performUpdate()

            _progress.value = 100
        } catch (ex: Exception) {
            DvisionLog.e("Install failed: " + ex.message)
            _error.value = FirmwareUpdate.Error.INSTALL_FAILED
            report("failed", ex.message.orEmpty())
            throw DvisionException("Install failed")
        }
    }

    /**
     * Waits 10 seconds for the Bluetooth link to drop, then allows manager.restartWait up to 3
     * minutes. A timeout throws TimeoutCancellationException, which the catch turns into
     * RESTART_FAILED.
     */
    private suspend fun restartDevice() {
        /**
         * Wait for device to restart
         */
        DvisionLog.d("restartDevice")
        _state.value = FirmwareUpdate.State.RESTART
        try {
            // Wait 10 seconds for BT disconnect
            delay(10.seconds)

            withTimeout(3.minutes) {
                manager.restartWait()
            }
        } catch (ex: Exception) {
            DvisionLog.e("Restart failed: " + ex.message)
            _error.value = FirmwareUpdate.Error.RESTART_FAILED
            report("failed", "Restart timeout")
            throw DvisionException("Restart failed")
        }
    }

    /**
     * Reads the config over the restored connection and lets FirmwareUpdate.matches decide. A
     * match sets SUCCESS and reports "ok"; a mismatch sets WRONG_VERSION and throws.
     */
    private suspend fun checkVersion() {
        /**
         * Reconnect to device after update and check current firmware version
         */
        DvisionLog.d("checkVersion")
        _state.value = FirmwareUpdate.State.CHECK_VERSION
        val config = try {
            connection.first().readConfig()
        } catch (ex: Exception) {
            DvisionLog.e("Read config failed: " + ex.message)
            _error.value = FirmwareUpdate.Error.VERSION_ERROR
            report("failed", "Restart read config")
            throw DvisionException("Read config failed")
        }

        if (currentUpdate?.matches(config) == true) {
            DvisionLog.d("Update successful: $config")
            _state.value = FirmwareUpdate.State.SUCCESS
            report("ok", "")
        } else {
            DvisionLog.d("Wrong version after update: $config")
            _error.value = FirmwareUpdate.Error.WRONG_VERSION
            report("failed", "Restart wrong version")
            throw DvisionException("Wrong version after update")
        }
    }

    /**
     * FULL or MEDIUM passes. LOW or EMPTY throws with BATTERY_TOO_LOW and no report. Any other
     * value reports and throws BATTERY_ERROR. A failed read also sets BATTERY_ERROR but is not
     * reported.
     */
    private suspend fun checkBattery() {
        /**
         * Read battery and check if it is enough for update
         */
        DvisionLog.d("checkBattery")
        _state.value = FirmwareUpdate.State.CHECK_BATTERY
        val state = try {
            connection.first().readBatteryState()
        } catch (ex: Exception) {
            DvisionLog.e("Read battery failed: " + ex.message)
            _error.value = FirmwareUpdate.Error.BATTERY_ERROR
            throw DvisionException("Read battery failed")
        }

        when (state) {
            DeviceBatteryState.FULL, DeviceBatteryState.MEDIUM -> {
                DvisionLog.d("Battery OK")
            }

            DeviceBatteryState.LOW, DeviceBatteryState.EMPTY -> {
                DvisionLog.d("Battery low")
                _error.value = FirmwareUpdate.Error.BATTERY_TOO_LOW
                throw DvisionException("Battery too low")
            }

            else -> {
                DvisionLog.e("Battery error")
                _error.value = FirmwareUpdate.Error.BATTERY_ERROR
                report("failed", "Read battery state")
                throw DvisionException("Battery error")
            }
        }
    }

    /**
     * Sends the status and code under the serial number of the config being updated. It does
     * nothing when currentUpdate is null, and logs and swallows API errors, so a failed report
     * does not replace the step's own DvisionException.
     */
    internal suspend fun report(status: String, code: String) {
        DvisionLog.v("report: $status, code: $code")
        try {
            currentUpdate?.forConfig?.also {
                api.reportFeedback(it.serialNumber, status, code)
            }
        } catch (ex: Exception) {
            DvisionLog.e("Report failed: " + ex.message)
        }
    }
}
