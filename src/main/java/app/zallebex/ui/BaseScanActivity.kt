/*
 * Drives Bluetooth LE scan screens: it runs a filtered scan through the Nordic compat scanner and
 * publishes progress in MutableStateFlow fields that the Compose content collects. onCreate loads
 * the device repository and launches the device jobs. onResume empties the found-device list and
 * starts a scan, and onPause stops it. Each start cancels the previous timeout job, launches a new
 * one, sets the searching text and flag, and starts the scanner with one service-UUID filter per
 * entry in serviceUuids. A stop, or a SecurityException, stops the scanner and calls
 * showScanResult, which picks the status from whether any device was found.
 */
package app.zallebex.ui

import android.os.Bundle
import android.os.ParcelUuid
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.coroutines5.ActivityCoroutine
import app.contest.ui.ListSettingSwitchItem
import app.devices.DeviceRepository
import coroutines.ActionSuspendLambda
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import app.persistence.UserPrefs
import app.scan.ScanSuspendLambda
import app.ui.LambdaDispatcher2
import app.ui.lists.DeviceScanList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import org.mibevel.R
import org.mibevel.lib.ui.smartbikesystem.externaldevices.LoupDeviceScanActivity
import java.io.Serializable
import java.util.TreeSet
import java.util.UUID

/**
 * Subclasses supply deviceClass, knownDevices, autoReconnectPreferenceKey, loadSavedDevices and
 * connectDevice; the scan, status and list handling below is shared by all of them.
 */
abstract class BaseScanActivity : BluetoothEnableActivity(), app.coroutines5.ActivityCoroutine.Host {

    // 22: a started scan ends after 10 s; the other kinds: the finished scan shows its result.
    override suspend fun runActivityCoroutine(kind: Int) {
        if (kind == 22) {
            // delay is cancellable, so a coroutine cancelled within the 10 s never reaches the
            // setScanEnabled(false) below.
            kotlinx.coroutines.delay(10_000L)
            setScanEnabled(false)
        } else {
            showScanResult()
        }
    }

    abstract suspend fun loadSavedDevices(): Serializable

    // region preferences

    final override fun getLocalNightMode(): Int =
        if (intent.getBooleanExtra("intentMapSettingsForRecording", false)) {
            // The user's stored night mode applies only when the launching intent carries
            // intentMapSettingsForRecording=true; a missing extra reads as false and forces
            // MODE_NIGHT_NO.
            UserPrefs.getInstance(this).nightMode
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }

    @Composable
    fun showAutoReconnectToggle(modifier: Modifier) {
        val prefs = UserPrefs.getInstance(this)

        // A null key renders no toggle at all.
        val key = autoReconnectPreferenceKey ?: return
        // Read from the preferences once per composition; a change in storage afterwards is not
        // picked up by this state.
        val autoReconnect =
            remember { mutableStateOf(prefs.getFlag(key)) }

        val title =
            stringResource(R.string.BluetoothAutoReconnectTitle)

        val description =
            stringResource(R.string.BluetoothAutoReconnectDescription)

        val checked = autoReconnect.value as Boolean

        // Keyed on prefs and the activity so recomposition reuses one handler; it is handed
        // autoReconnect, the state the switch's checked value comes from.
        val onToggle = remember(prefs, this) { LambdaDispatcher2(prefs, 27, this, autoReconnect) }

        ListSettingSwitchItem(
            title = title,
            modifier = modifier,
            description = description,
            onCheckedChange = { onToggle(it) },
            checked = checked
        )
    }

    // endregion preferences

    abstract val deviceClass: Class<*>

    fun getDeviceActivityClass(): Class<*> = deviceClass

    /** Preference key under which the auto reconnect flag is stored. */
    abstract val autoReconnectPreferenceKey: String?

    open fun supportsAutoReconnect(): Boolean = autoReconnectPreferenceKey != null

    abstract val knownDevices: List<ScannedDevice2>

    abstract suspend fun connectDevice(device: ScannedDevice2): Any?

    // region scan

    lateinit var deviceSettings: DeviceRepository

    /**
     * Reading this before onCreate assigns deviceSettings throws
     * UninitializedPropertyAccessException, because the backing field is lateinit.
     */
    val deviceRepository: DeviceRepository get() = deviceSettings

    val bluetoothAdapter get() = adapter

    /** The service UUIDs a scan filters by. */
    val acceptedGuids: MutableList<UUID> get() = serviceUuids

    /**
     * Returns the isSearching flow itself, so writes through either name change the same state.
     */
    val scanning: MutableStateFlow<Boolean> get() = isSearching

    /** The Loup and Dvision screens' title: their scaffold, as the sibling screens show it through showMessage. */
    fun setScreenTitle(screenTitle: String) = showMessage(screenTitle)

    /** Lists a device found by a subclass's own scanner, once. */
    fun addScannedDevice(device: ScannedDevice2) {
        // sortedDevices is a TreeSet, so an address is kept once and in string order even when the
        // device was already listed.
        sortedDevices.add(device.address)
        // Membership uses ScannedDevice2.equals, which compares the wrapped BluetoothDevice: a
        // second wrapper of the same device leaves a one-element list at one element; update
        // retries the lambda if another writer changed the list in between.
        devices.update { if (device in it) it else it + device }
    }

    open fun startScan(restart: Boolean) = setScanEnabled(true)

    open fun stopScan() = setScanEnabled(false)

    /** The scan screen's action button (ActivityAction 1): the scan ends and its result shows; the sensor screens start their own finishing work. */
    open fun onScanFinished() = stopScan()

    /** Drops the connections of this screen's device kind. */
    open fun disconnectDevices() {}

    /**
     * Each entry becomes one ScanFilter when a scan starts; acceptedGuids returns this same list.
     */
    @JvmField val serviceUuids: MutableList<UUID> = ArrayList()
    /**
     * Starts empty and is emptied again on every onResume; showScanResult decides the status from
     * whether it is empty.
     */
    val devices: MutableStateFlow<List<ScannedDevice2>> = MutableStateFlow(emptyList())
    val isBusy = MutableStateFlow(false)
    val isAvailable = MutableStateFlow(true)
    val isSearching = MutableStateFlow(false)
    val hasSavedDevices = MutableStateFlow(false)
    val statusText = MutableStateFlow("")
    val hiddenAddresses: MutableSet<String> = HashSet()
    val devicesUpdated = MutableStateFlow(false)

    /**
     * The same instance goes to startScan and to stopScan, since the scanner matches a stop to its
     * start by the callback object.
     */
    val scanCallback = DeviceScanCallback(this)

    val sortedDevices = TreeSet<String>()

    /**
     * Holds the timeout job of the latest scan start; setScanEnabled(true) cancels the old one
     * before storing a new one.
     */
    private var scanTimeoutJob: Job? = null

    open fun launchDeviceJobs() {
        // One Main-dispatcher coroutine per entry of knownDevices; lifecycleScope cancels them
        // when the activity is destroyed.
        for (device in knownDevices) {
            lifecycleScope.launch(
                Dispatchers.Main,
                block = ScanSuspendLambda(this, device, null, 7)
            )
        }
        // One more job for the activity as a whole, launched after the per-device ones.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = ActionSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    open fun setScanEnabled(enabled: Boolean) {

        val bluetoothAdapter = adapter
        // Only an adapter that exists but is switched off ends the call here; a null adapter
        // passes on to the scanner calls.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
            AppLogger.warn("Bluetooth adapter is not enabled.")
            return
        }
        val callback = scanCallback
        try {
            if (enabled) {
                // Cancelling first means repeated starts leave only the newest timeout running.
                scanTimeoutJob?.cancel()
                scanTimeoutJob = lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ActivityCoroutine(22, this, null)
                )

                // compareAndSet retries until no other writer changed statusText between the read
                // and the write, so it ends holding the searching text.
                do {
                    val value = statusText.value
                    val string = getString(R.string.BluetoothSearchDevice)
                } while (!statusText.compareAndSet(value, string))

                do {
                    val searching = isSearching.value
                } while (!isSearching.compareAndSet(
                        searching,
                        true
                    )
                )

                // With serviceUuids empty this list is empty and the scan is not narrowed by
                // service; two UUIDs give two filters, and a device matching either is reported.
                val list = ArrayList<ScanFilter>()
                for (uuid in serviceUuids) {
                    val filterBuild = ScanFilter.Builder().setServiceUuid(
                        ParcelUuid(uuid)
                    ).build()
                    list.add(filterBuild)
                }

                BluetoothLeScannerCompat.getScanner().startScan(
                    list,
                    ScanSettings.Builder().setScanMode(2)
                        .setCallbackType(1)
                        .setUseHardwareFilteringIfSupported(false).build(),
                    callback
                )
            } else {
                // A stop through this branch always ends in showScanResult, so onPause and the
                // kind-22 timeout both publish the outcome.
                BluetoothLeScannerCompat.getScanner().stopScan(callback)
                showScanResult()
            }
        } catch (se: SecurityException) {
            // Scanning without the Bluetooth permission throws SecurityException; the scanner is
            // stopped and the result shown as in the stop branch.
            AppLogger.error(se, "Cannot scan for ble devices")
            BluetoothLeScannerCompat.getScanner().stopScan(callback)
            showScanResult()
        }
    }

    // Shows the "not found" status when no device was discovered, otherwise hides the status.
    fun showScanResult() {
        // The choice rests only on the list size: zero devices gives the not-found text, three
        // devices leave statusText untouched.
        val empty = devices.value.isEmpty()

        if (empty) {
            do {
                val value = statusText.value
                val string = getString(R.string.BluetoothDeviceNotFound)
            } while (!statusText.compareAndSet(value, string))

            // In this branch isSearching ends true alongside the not-found text.
            do {
                val searching = isSearching.value
            } while (!isSearching.compareAndSet(searching, true))

        } else {
            // With devices found only isSearching changes, to false; statusText keeps whatever it
            // last held.
            do {
                val searching = isSearching.value
            }  while (!isSearching.compareAndSet(
                    searching,
                    false
                )
            )

        }
    }

    // endregion scan

    @Composable
    fun showScanContent(paddings: PaddingValues, modifier: Modifier = Modifier) {
        // Recomposes the list whenever the devices flow emits a new value.
        val devicesState = devices.collectAsState()

        val context = LocalContext.current

        val deviceRepository = DeviceRepository.get(context)

        // Starts as an empty set each time this content enters composition and is shared by the
        // effect and the scan handler below.
        val assignedDevices = remember { mutableStateOf(emptySet<String>()) }

        val effectBlock =
            remember(deviceRepository) { ActionSuspendLambda(deviceRepository, assignedDevices, null, 3) as suspend CoroutineScope.() -> Unit }
        // Keyed only on the constant true, the effect starts once when this content enters
        // composition and is not restarted by recomposition.
        LaunchedEffect(true, effectBlock)

        val backgroundColor = Color.White

        val backgroundShape = RectangleShape

        val baseModifier = Modifier

        val backgroundModifier =
            baseModifier.background(backgroundColor, backgroundShape)

        // Keyed on the collected state and the activity; it gets the same assignedDevices state
        // the effect above receives.
        val onScan = remember(devicesState, this) { LambdaDispatcher2(devicesState, 26, this, assignedDevices) }

        DeviceScanList(
            modifier = backgroundModifier,
            paddingProvider = paddings,
            onScan = onScan
        )

    }

    fun showMessage(message: String) {

        // Each call replaces the activity's whole Compose content, so setScreenTitle discards
        // whatever was shown before.
        setContent(
            content = { ScreenLambda(message, this, 0).invoke(currentComposer, 0) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned ahead of the jobs launched next, which are dispatched to Main and run after
        // onCreate returns.
        this.deviceSettings = DeviceRepository.get(this)

        launchDeviceJobs()
    }

    final override fun onPause() {
        super.onPause()
        // With the default stopScan this also publishes the scan result.
        stopScan()
    }

    final override fun onResume() {
        super.onResume()

        // Every return to the screen starts from an empty list, so devices found before a pause
        // show again only if the new scan reports them.
        do {
            val value = devices.value
        } while (!devices.compareAndSet(value, emptyList()))

        startScan(true)
    }

    open fun isNotLoupDevice(): Boolean {
        // The is-check is false for LoupDeviceScanActivity and any subclass of it, true for every
        // other screen.
        return this !is LoupDeviceScanActivity

    }

    /**
     * The default disconnectDevices does nothing, so cancelling drops connections only in
     * subclasses that override it.
     */
    open fun onCancel() = disconnectDevices()

}
