/*
 * Assembles a CompositeGuidance with two display sinks at construction, then restores saved sensor
 * and cockpit devices in a coroutine that holds a mutex. Sensor subscriptions live in
 * listenerRegistry. Its listener list decides when their sources are driven: adding the first
 * listener calls d on every source, and removing the last calls g. startSensorService and
 * stopSensorService keep a reference count, so only the first start and the last stop reach the
 * composite's display. Code that needs the restored devices should await waitForInit first.
 */
package app.devices

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import api.AppHelper
import app.common.RouteUtils
import app.mibevel.dispatch.DisplayCallback
import app.guidance.BikeNavigationDisplay
import app.guidance.CompositeGuidance
import app.guidance.NavigationWebBridge
import app.guidance.SimpleNavigationDisplay
import app.guidance.StatusReportingDisplay
import app.guidance.TurnGuidance
import app.listener.PlaybackListener
import app.sync.ChannelSubscription
import app.sync.DeviceSubscription
import app.sync.Subscription
import app.sync.SubscriptionManager
import app.ble.BleDevice
import app.ble.WearDevice
import app.ble.WearEngineClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.protocol.RideState
import app.net.ssl.FeatureUtils
import uj.AppLogger
import app.zallebex.ui.BaseScanActivity

class SensorHub(context: Context) {

    @JvmField
    val sensorService = CompositeGuidance(context)

    val listenerRegistry = SubscriptionManager()

    // Serializes sensor initialization
    val mutex = Mutex()

    /**
     * Assigned at the end of init, after both sinks are added; waitForInit suspends until
     * initSensors has released the mutex.
     */
    val initJob: Job

    suspend fun waitForInit() = initJob.join()

    init {
        val appContext = context.applicationContext
        val serviceApp = appContext.applicationContext

        // 1. Add web bridge display sink
        run {
            val bridge = NavigationWebBridge()
            bridge.enabled = true
            bridge.tbtAction = -1
            bridge.nextTbtAction = -1
            bridge.lastPayload = ""
            bridge.roundaboutAction = -1
            bridge.nextRoundaboutAction = -1
            bridge.context = serviceApp
            // The WearDevice receives both the shared registry and the bridge it is attached to.
            bridge.display = WearDevice(serviceApp, listenerRegistry, bridge)
            sensorService.addChild(bridge)
        }

        // 2. Add status reporting display sink
        run {
            val display = StatusReportingDisplay()
            // The unit setting is read from the route database once, here, when the hub is
            // constructed.
            val units = RouteUtils.getDatabase(serviceApp).isMetric
            display.metric = units
            display.state = RideState.STOPPED
            // All last-value fields start at -1 before the display is added as a child.
            display.lastSpeed = -1
            display.lastDistance = -1
            display.lastDuration = -1
            display.lastHeartRate = -1
            display.lastCadence = -1
            display.lastAltitude = -1
            val serverSink = DisplayCallback(display, 1)
            display.context = serviceApp
            display.display = WearEngineClient(serviceApp, listenerRegistry, serverSink)
            sensorService.addChild(display)
        }

        // 3. Initialize Bluetooth devices asynchronously
        initJob = MainScope().launch { initSensors(appContext) }
    }

    fun stopSensors(c1: Class<*>?) {
        for (f in sensorService.children) {
            val d = f.display
            // When c1 is null, isInstance gives null and null != false is true, so every BleDevice
            // display matches; a non-null c1 keeps only instances of that class.
            if (c1?.isInstance(d) != false && d is BleDevice) {
                d.m()
            }
        }
        for (sub in listenerRegistry.subscriptions as List<Subscription>) {
            val device = sub.source
            // Applies the same null-means-all rule to subscription sources, skipping subscriptions
            // that have no source.
            if (c1?.isInstance(device) != false && device != null) {
                device.m()
            }
        }
    }

    fun startSensorService(context: Context) {
        val appContext = context.applicationContext
        // getAndIncrement returns the old count. With two starts, the first sees 0 and calls d,
        // and the second only raises the count to 2.
        if (sensorService.startedCount.getAndIncrement() == 0) {
            sensorService.display.d(appContext)
        }
    }

    fun stopSensorService() {
        // decrementAndGet returns the new count. From 2, the first stop leaves 1 and does nothing,
        // and the second reaches 0 and calls g.
        if (sensorService.startedCount.decrementAndGet() == 0) {
            sensorService.display.g()
        }
    }

    fun getDevicesOfType(activity: BaseScanActivity, c1: Class<*>): ArrayList<BluetoothDevice> {
        val list = ArrayList<BluetoothDevice>()
        // Subscription classes are looked up in the registry, guidance classes among the
        // composite's children, and any other class is logged and yields an empty list.
        if (c1 == DeviceSubscription::class.java || c1 == ChannelSubscription::class.java) {
            for (sub in listenerRegistry.subscriptions as List<Subscription>) {
                if (c1.isInstance(sub)) {
                    val device = sub.source
                    if (device != null) {
                        addBluetoothDevice(activity, list, device)
                    }
                }
            }
        } else if (c1 == BikeNavigationDisplay::class.java || c1 == TurnGuidance::class.java || c1 == SimpleNavigationDisplay::class.java) {
            for (f in sensorService.children) {
                // Children whose display is not a BleDevice are skipped, even if they match the
                // class.
                if (c1.isInstance(f) && f.display is BleDevice) {
                    val d = f.display as BleDevice
                    addBluetoothDevice(activity, list, d)
                }
            }
        } else {
            val msg = "Invalid device class! " + c1.name
            AppLogger.logger.log(msg)
        }
        return list
    }

    fun registerListener(context: Context, listener: PlaybackListener) {
        val appContext = context.applicationContext
        // Locks on the registry object, the same lock unregisterListener takes, so adding and
        // removing listeners never interleave.
        synchronized(listenerRegistry) {
            if (!listenerRegistry.listeners.contains(listener)) {
                // First listener — start all device subscriptions
                if (listenerRegistry.listeners.isEmpty()) {
                    for (sub in listenerRegistry.subscriptions as List<Subscription>) {
                        val device = sub.source
                        if (device != null) {
                            device.reconnecting = false
                            device.d(appContext)
                        }
                    }
                }
                listenerRegistry.listeners.add(listener)
            } else {
                // A duplicate registration is only logged and leaves the listener list unchanged.
                AppLogger.logger.warn("Warning: SensorListener " + listener.toString() + " is already registered!")
            }
        }
    }

    suspend fun initSensors(context: Context) {
        // The mutex makes overlapping calls run one after another, so two refreshes never update
        // the subscriptions at the same time.
        mutex.withLock {
            val bikes = DeviceRepository.appHelper.getSecondaryInstance(context.applicationContext)

            val cadDevices = bikes.getDevices(DeviceType.CadenceSensor)
            listenerRegistry.refreshChannelSubscriptions(context.applicationContext, cadDevices)

            val hrDevices = bikes.getDevices(DeviceType.PulseSensor)
            listenerRegistry.refreshDeviceSubscriptions(context.applicationContext, hrDevices)

            // This one feature check gates three cockpit types, while Impulse has its own check
            // below.
            if (FeatureUtils.isLoupSupported(context.applicationContext)) {
                // Restore Loup turn guidance
                val loupDevices = bikes.getDevices(DeviceType.LoupCockpit)
                sensorService.syncTurnGuidances(context.applicationContext, loupDevices, listenerRegistry)

                // Restore Coachsmart turn guidance
                val coachsmartDevices = bikes.getDevices(DeviceType.CoachsmartCockpit)
                sensorService.syncGroupOne(context.applicationContext, coachsmartDevices, listenerRegistry)

                // Restore Tilsberk Dvision turn guidance
                val tilsberkDevices = bikes.getDevices(DeviceType.TilsberkDvisionCockpit)
                sensorService.syncStandaloneSources(context.applicationContext, tilsberkDevices)
            }

            // Restore Impulse route guidance
            if (FeatureUtils.isImpulseSupported(context.applicationContext)) {
                val impulseDevices = bikes.getDevices(DeviceType.ImpulseCockpit)
                sensorService.syncGroupTwo(context.applicationContext, impulseDevices, listenerRegistry)
            }
        }
    }

    fun unregisterListener(listener: PlaybackListener) {
        synchronized(listenerRegistry) {
            // Removing a listener that was never added changes nothing, but if the list is then
            // empty, g is still called on every source.
            listenerRegistry.listeners.remove(listener)

            if (listenerRegistry.listeners.isEmpty()) {
                for (sub in listenerRegistry.subscriptions as List<Subscription>) {
                    sub.source?.g()
                }
            }
        }
    }

    companion object {

        @JvmField
        var instance: SensorHub? = null

        @JvmField
        val instanceHolder = AppHelper(3)

        @JvmStatic
        fun addBluetoothDevice(activity: BaseScanActivity, list: ArrayList<BluetoothDevice>, device: BleDevice) {
            // A device is added only if it is connected, the adapter is enabled and its address
            // resolves; otherwise the list is left unchanged.
            if (device.isConnected) {
                val appContext = activity.applicationContext
                // "bluetooth" is the value of Context.BLUETOOTH_SERVICE.
                val manager = appContext.getSystemService("bluetooth") as BluetoothManager
                var found: BluetoothDevice? = null

                if (manager.adapter.isEnabled) {
                    found = BleDevice.findDeviceByAddress(device.address, manager.adapter)
                }
                if (found != null) {
                    list.add(found)
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SensorHub {
            // @Synchronized makes concurrent getInstance calls take turns on the companion
            // object's lock.
            return instanceHolder.getPrimaryInstance(context)
        }
    }
}
