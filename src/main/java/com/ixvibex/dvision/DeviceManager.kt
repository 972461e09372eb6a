package com.ixvibex.dvision

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.ixvibex.dvision.ble.HudManager
import com.ixvibex.dvision.data.DeviceData
import com.ixvibex.dvision.scanner.DeviceScanner
import com.ixvibex.dvision.update.DeviceUpdater
import com.ixvibex.dvision.util.BaseScope
import com.ixvibex.dvision.util.getBluetoothAdapter
import com.ixvibex.dvision.util.getBondState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import no.nordicsemi.android.ble.ktx.suspend
import no.nordicsemi.android.ble.observer.ConnectionObserver
import java.lang.ref.WeakReference
import kotlin.reflect.KMutableProperty0
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Main library class. Handles all interactions with HUD.
 */
class DeviceManager @JvmOverloads constructor(
    context: Context,
    preferences: SharedPreferences = with(context.applicationContext) {
        /**
         * Same file name Android uses for an app's default shared preferences, so settings stored
         * there are shared with it.
         */
        getSharedPreferences("${this.packageName}_preferences", Context.MODE_PRIVATE)
    }
) : CoroutineScope by BaseScope() {

    companion object {
        private val DISCONNECT_TIMEOUT = 1.seconds
        private val CONNECT_TIMEOUT = 5.seconds
        private val SWITCH_CONNECT_INTERVAL = 1.seconds
        private val RECONNECT_INTERVAL = 5.seconds
    }

    // Only the application context is held, weakly; the getter below throws if it has been
    // collected.
    private val contextReference = WeakReference(context.applicationContext)
    private val context: Context
        get() = contextReference.get()!!

    /**
     * Sensor data exchange layer between device and app.
     */
    private val data by lazy { DeviceData(this.context) }

    // Started at the end of init (once DvisionPreferences is set) and polls data fields every 100 ms until dispose() cancels it.
    private val dataCheck = launch(start = CoroutineStart.LAZY) {
        while (isActive) {
            delay(100.milliseconds)
            data.checkFields()
        }
    }

    /**
     * Device display manager layer.
     */
    val display by lazy { DeviceDisplay(data) }

    private val `_state` = MutableLiveData(DeviceConnection.State.DISCONNECTED)

    /**
     * Device connection state as LiveData object.
     */
    val state: LiveData<DeviceConnection.State> get() = _state

    private var reconnectJob: Job? = null

    // Requested outcome (CONNECTED, BONDED or DISCONNECTED); observer callbacks read it to pick
    // the resulting state and whether to reconnect.
    internal var targetState = DeviceConnection.State.DISCONNECTED

    /**
     * Bluetooth possible bond state of finding device.
     */
    val bondState = this.context.getBondState()

    private val `_connection` = MutableLiveData<DeviceConnection?>(null)
    val connection: LiveData<DeviceConnection?> get() = _connection

    /**
     * Device scanning object.
     */
    val scanner = DeviceScanner(this)

    /**
     * Device software updater object.
     */
    val updater = DeviceUpdater(this.context, this)

    // Current link manager; replaced on each connect and closed and cleared on every disconnect
    // callback.
    private var hudManager: HudManager? = null

    /**
     * Get or set current working device of class. This will be automatically stored into
     * class preferences.
     */
    var targetDevice: DvisionDevice?
        get() = DvisionPreferences.device
        set(value) {
            DvisionPreferences.device = value
        }

    /**
     * Disconnect any active connection and remove observers.
     */
    fun dispose() {
        DvisionLog.d("dispose")
        disconnect()
        dataCheck.cancel()
        updater.dispose()
    }

    /** Waits until the device, restarting after an update, is connected again (the observer reconnects it). */
    internal suspend fun restartWait() {
        state.asFlow().first { it == DeviceConnection.State.CONNECTED }
    }

    init {
        DvisionLog.d("init")

        DvisionPreferences.initContext(this.context)
        SettingsPreferences.initCustomPreferences(preferences)
        dataCheck.start()
    }

    // Takes a property reference so any Job field can be cancelled and reset to null in one call.
    private fun cancel(property: KMutableProperty0<Job?>) {
        property.get()?.apply { if (isActive) cancel() }
        property.set(null)
    }

    /**
     * Connect or bond device specified as [targetDevice]. A pending reconnect job is
     * canceled first.
     *
     * @param state use [DeviceConnection.State.CONNECTED] to connect device or use
     * [DeviceConnection.State.BONDED] to bond device. Only one operation is applicable.
     */
    @SuppressLint("MissingPermission")
    private suspend fun doConnect(state: DeviceConnection.State) {
        // Keeps a delayed reconnect from starting a second attempt alongside this one.
        cancel(::reconnectJob)

        val device = targetDevice ?: return
        val address = device.address ?: return
        val bluetoothDevice = context.getBluetoothAdapter()
            ?.getRemoteDevice(address) ?: return

        // Any state other than idle or lost means a link may still be open and must be torn down
        // before a new one starts.
        if (!listOf(
                DeviceConnection.State.DISCONNECTING,
                DeviceConnection.State.DISCONNECTED,
                DeviceConnection.State.CONNECTION_LOST
            ).contains(`_state`.value)
        ) {
            val manager = hudManager
            val deviceAddress = manager?.bluetoothDevice?.address
            // Same device with the same requested outcome is already in progress or done, so
            // nothing is restarted.
            if (deviceAddress == targetDevice?.address && targetState == state) {
                return
            }
            DvisionLog.d("Disconnect old device: $deviceAddress")
            // Placeholder keeps the old link's disconnect callback from starting its own reconnect.
            reconnectJob = Job()
            try {
                withTimeout(DISCONNECT_TIMEOUT) {
                    manager?.disconnect()?.suspend()
                }
            } catch (e: TimeoutCancellationException) {
                DvisionLog.d("Disconnect timeout: $deviceAddress")
                // Callback is invoked by hand so the manager and state are reset even if the
                // library never reports the disconnect.
                withContext(Dispatchers.Main) { observer.onDeviceDisconnected(bluetoothDevice, -1) }
            } catch (e: Exception) {
                DvisionLog.e("Disconnect failed: $deviceAddress ${e.message}")
                withContext(Dispatchers.Main) { observer.onDeviceDisconnected(bluetoothDevice, -1) }
            }
            // Pause between tearing down the old link and opening the new one.
            delay(SWITCH_CONNECT_INTERVAL)
            cancel(::reconnectJob)

            // disconnect() or a change of targetDevice during the pause aborts this attempt.
            if (this.targetState == DeviceConnection.State.DISCONNECTED) return
            if (targetDevice?.address != bluetoothDevice.address) return
        }

        // Must be set before connecting, since onDeviceReady uses it to report BONDED rather than
        // CONNECTED.
        targetState = state

        DvisionLog.d("Start connecting: ${bluetoothDevice.name} ${bluetoothDevice.address}")

        // A link still disconnecting reports its end no more, so it cannot close the new one.
        hudManager?.setConnectionObserver(null)
        val manager = HudManager(context, bluetoothDevice)
        hudManager = manager
        manager.setConnectionObserver(observer)
        manager.noResponseListener = {
            DvisionLog.w("Device failed to respond: ${bluetoothDevice.name} ${bluetoothDevice.address}")
            launch(Dispatchers.Main) { observer.onDeviceDisconnected(bluetoothDevice, -1) }
        }
        try {
            withTimeout(CONNECT_TIMEOUT) {
                manager.connect().suspend()
            }
        } catch (e: TimeoutCancellationException) {
            DvisionLog.d("Connect timeout: ${bluetoothDevice.name} ${bluetoothDevice.address}")
            // A timeout goes through the failure path and can trigger a reconnect; other
            // exceptions are only logged.
            withContext(Dispatchers.Main) { observer.onDeviceFailedToConnect(bluetoothDevice, -1) }
        } catch (e: Exception) {
            DvisionLog.w("Connect failed: ${bluetoothDevice.name} ${bluetoothDevice.address} ${e.message}")
        }
    }

    // connection observer
    @SuppressLint("MissingPermission")
    private val observer = object : ConnectionObserver {
        override fun onDeviceConnected(device: BluetoothDevice) {
            DvisionLog.d("onDeviceConnected: ${device.name} ${device.address}")
        }

        override fun onDeviceConnecting(device: BluetoothDevice) {
            DvisionLog.d("onDeviceConnecting: ${device.name} ${device.address}")
            _state.value = DeviceConnection.State.CONNECTING
        }

        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
            DvisionLog.d("onDeviceDisconnected: ${device.name} ${device.address}, reason: $reason")

            hudManager?.close()
            hudManager = null
            // Data exchange stops using the closed manager.
            data.manager = hudManager

            val prev = state.value
            // Only a requested disconnect ends in DISCONNECTED; any other drop counts as
            // CONNECTION_LOST.
            val newState =
                if (targetState == DeviceConnection.State.DISCONNECTED) DeviceConnection.State.DISCONNECTED
                else DeviceConnection.State.CONNECTION_LOST
            // Repeated callbacks for the same drop, such as a manual call followed by the
            // library's own, end here; the manager is already closed either way.
            if (newState == prev) return
            _state.value = newState
            _connection.value = null

            DvisionLog.d("Device state: ${state.value}")

            // Retries only while no reconnect is pending and no scan is running. A failure while still CONNECTING waits
            // RECONNECT_INTERVAL (5 s) to avoid a tight retry loop; a drop from an established
            // link retries at once.
            if (state.value == DeviceConnection.State.CONNECTION_LOST && reconnectJob == null && !scanner.isScanning) {
                if (prev == DeviceConnection.State.CONNECTING) {
                    DvisionLog.d("Attempt reconnect in: $RECONNECT_INTERVAL")
                    reconnectJob = launch {
                        delay(RECONNECT_INTERVAL)
                        if (scanner.isScanning) return@launch
                        when (targetState) {
                            DeviceConnection.State.CONNECTED -> connect()
                            DeviceConnection.State.BONDED -> bond()
                            else -> {}
                        }
                    }
                } else {
                    DvisionLog.d("Attempt reconnect immediately")
                    when (targetState) {
                        DeviceConnection.State.CONNECTED -> connect()
                        DeviceConnection.State.BONDED -> bond()
                        else -> {}
                    }
                }
            }
        }

        override fun onDeviceDisconnecting(device: BluetoothDevice) {
            DvisionLog.d("onDeviceDisconnecting: ${device.name} ${device.address}")
            _state.value = DeviceConnection.State.DISCONNECTING
            _connection.value = null
        }

        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
            DvisionLog.d("onDeviceFailedToConnect: ${device.name} ${device.address}, reason: $reason")
            // Failed connects share the disconnect path, including the reconnect logic.
            onDeviceDisconnected(device, reason)
        }

        override fun onDeviceReady(device: BluetoothDevice) {
            DvisionLog.d("onDeviceReady: ${device.name} ${device.address}")

            // Sensor data gets the manager only for full connections, not for bond-only ones.
            if (targetState == DeviceConnection.State.CONNECTED) {
                data.manager = hudManager
            }
            _state.value = if (targetState == DeviceConnection.State.BONDED) {
                DeviceConnection.State.BONDED
            } else {
                DeviceConnection.State.CONNECTED
            }
            if (state.value == DeviceConnection.State.CONNECTED)
                // A DeviceConnection is published only in the CONNECTED state.
                _connection.value = DeviceConnection(hudManager!!)

            DvisionLog.d("Device state: ${state.value}")
        }
    }

    /**
     * Launch bond device process. Device should be set as [targetDevice] and can be got from
     * [scanner] objects.
     *
     * During the bonding process, a device scan cannot be performed.
     *
     * Once the bond is made, the state of the connection can be monitored with the [state] value.
     *
     * @throws DvisionException if device scan is active.
     */
    fun bond() {
        if (scanner.isScanning)
            throw DvisionException("Devices cannot be bonded while a scan is running.")
        DvisionLog.d("bond: $targetDevice")

        launch {
            doConnect(DeviceConnection.State.BONDED)
        }
    }

    /**
     * This function is like [bond] but connects the device, after which a [DeviceConnection]
     * is provided through [connection].
     *
     * @throws DvisionException if device scan is active.
     */
    fun connect() {
        if (scanner.isScanning)
            throw DvisionException("Devices cannot be connected while a scan is running.")
        DvisionLog.d("connect: $targetDevice")

        launch {
            doConnect(DeviceConnection.State.CONNECTED)
        }
    }

    /**
     * Launch disconnect process. [state] will be changed after the process is complete.
     */
    fun disconnect() {
        DvisionLog.d("disconnect: ${hudManager?.bluetoothDevice}")

        cancel(::reconnectJob)

        // Set first so the resulting disconnect callback yields DISCONNECTED and starts no
        // reconnect.
        targetState = DeviceConnection.State.DISCONNECTED

        // With no manager there is no callback to wait for, so the state is set directly.
        val device = hudManager ?: run {
            _state.value = DeviceConnection.State.DISCONNECTED
            return
        }
        val bluetoothDevice = device.bluetoothDevice ?: run {
            _state.value = DeviceConnection.State.DISCONNECTED
            return
        }

        launch {
            try {
                withTimeout(DISCONNECT_TIMEOUT) {
                    device.disconnect().suspend()
                }
            } catch (e: TimeoutCancellationException) {
                DvisionLog.d("Disconnect timeout: ${bluetoothDevice.address}")
                // Forces the disconnected state when the library does not confirm within
                // DISCONNECT_TIMEOUT.
                withContext(Dispatchers.Main) { observer.onDeviceDisconnected(bluetoothDevice, -1) }
            } catch (e: Exception) {
                DvisionLog.e("Disconnect failed: ${bluetoothDevice.address} ${e.message}")
                withContext(Dispatchers.Main) { observer.onDeviceDisconnected(bluetoothDevice, -1) }
            }
        }
    }
}
