package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;
import app.ble.BleUuids;
import app.common.UnitFormatter;
import app.devices.DeviceRepository;
import app.persistence.UserPrefs;
import app.route.PositionType;
import app.route.Waypoint;
import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.wearengine.auth.AuthClient;
import com.huawei.wearengine.auth.Permission;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.device.DeviceClient;
import com.huawei.wearengine.p2p.P2pClient;
import com.ixvibex.dvision.DeviceConnection;
import com.ixvibex.dvision.DvisionDevice;
import com.ixvibex.dvision.DvisionPreferences;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.update.DummyActivity;
import java.io.ByteArrayOutputStream;
import app.devices.DeviceType;
import app.devices.SensorHub;
import app.guidance.DeviceNavigationHandler;
import app.offlinemaps.download.PurchaseStore;
import app.recording.RecordingCallbacks;
import app.sync.DeviceSubscription;
import app.utils.AppUtils;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.NodeClient;
import app.sync.Subscription;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedSet;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.service.notifications.MibevelNotificationListenerService;
import org.mibevel.lib.service.recording.RecordingService;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.externaldevices.SelectEBikeActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.settings.SettingsActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.PulseSensorScanActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.TilsberkDvisionDeviceScanActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.utils.smartwatch.SmartwatchService;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * External devices: Robolectric's Bluetooth shadows (adapter, LE scanner, GATT) stand for the devices.
 * The Bluetooth-devices purchase is unlocked by the tests' own call (the store's flag, as a finished purchase sets it).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DevicesTest {
    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void bluetoothOnAndBought() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PurchaseStore.Companion.getInstance(app).getEditor().putBoolean("org.mibevel.inappbilling.bledevices.1", true).commit();
        // the app keeps its device hub and device store for the process: each test starts as a fresh process would
        SensorHub.instance = null;
        DeviceRepository.Companion.setInstance(null);
    }

    /** Home -> record way -> the recorder's map settings -> heart rate: a found belt is paired and restored as a subscription. */
    @Test
    public void heartRateBeltPairsFromTheRecordersMapSettings() throws Exception {
        HomeActivity home = StartTest.startFromLauncher();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        StartTest.click(StartTest.find(home, home.getString(R.string.HomeRecordWayBtn)));
        // the recorder's map view needs MapLibre's renderer (not on this JVM): its map-settings intent is taken as built
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, shadowOf(app).getNextStartedActivity()).get();
        Intent settingsIntent = recorder.createMapSettingsIntent();
        assertEquals(MapSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        MapSettingsActivity settings = Robolectric.buildActivity(MapSettingsActivity.class, settingsIntent).setup().get();
        StartTest.settle();
        StartTest.click(StartTest.find(settings, settings.getString(R.string.BluetoothHrm)));
        Intent scanIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PulseSensorScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        assertTrue(scanIntent.getBooleanExtra("intentMapSettingsForRecording", false));

        PulseSensorScanActivity scan = Robolectric.buildActivity(PulseSensorScanActivity.class, scanIntent).setup().get();
        StartTest.settle();
        advertise("C0:FF:EE:00:00:01", "HRM belt", new byte[] {0x03, 0x03, 0x0D, 0x18});
        StartTest.click(StartTest.waitFor(scan, "HRM belt"));
        await(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        SortedSet<?> stored = (SortedSet<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DeviceRepository.get(app).getDevices(DeviceType.PulseSensor, cont));
        assertEquals(1, stored.size());
        Subscription restored = (Subscription) SensorHub.getInstance(app).getListenerRegistry().subscriptions.get(0);
        assertTrue(restored instanceof DeviceSubscription);
        assertEquals("C0:FF:EE:00:00:01", restored.source.address);
    }

    /** Settings -> e-bike -> Tilsberk Dvision: a found display is bonded, stored as a Dvision cockpit and restored as a display. */
    @Test
    public void dvisionPairsFromTheSettingsEbikeRow() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartTest.settle();
        StartTest.click(StartTest.find(settings, settings.getString(R.string.BluetoothEBike)));
        SelectEBikeActivity select = Robolectric.buildActivity(SelectEBikeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        StartTest.settle();
        StartTest.click(StartTest.find(select, select.getString(R.string.ebike_tilsberk_dvision)));
        Intent scanIntent = shadowOf(select).getNextStartedActivity();
        TilsberkDvisionDeviceScanActivity scan = Robolectric.buildActivity(TilsberkDvisionDeviceScanActivity.class, scanIntent).setup().get();
        StartTest.settle();

        String address = "C0:FF:EE:00:00:02";
        // the display answers a connection with its HUD service (HudManager's write and notified read characteristics)
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(hudService(new ArrayList<>()));
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(address));
        });
        // flags, then the complete list of 128-bit service UUIDs (little endian): the HUD service
        advertise(address, "Dvision", new byte[] {0x02, 0x01, 0x06, 0x11, 0x07, 0x62, (byte) 0xD7, 0x2E, 0x4A, 0x3D, (byte) 0xC7,
                0x2E, (byte) 0xA3, 0x6C, 0x4E, (byte) 0x94, (byte) 0xB9, (byte) 0x90, (byte) 0xD1, (byte) 0xC3, (byte) 0x93});
        StartTest.click(StartTest.waitFor(scan, "Dvision"));
        await(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        SortedSet<?> stored = (SortedSet<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DeviceRepository.get(app).getDevices(DeviceType.TilsberkDvisionCockpit, cont));
        assertEquals(1, stored.size());
        await(() -> SensorHub.getInstance(app).sensorService.children.stream().anyMatch(c -> c instanceof DeviceNavigationHandler));
    }

    /** A tapped Dvision that has not answered when the rider leaves the scan screen is neither stored nor reported paired. */
    @Test
    public void leavingTheDvisionScanBeforeTheDisplayAnswersStoresNone() throws Exception {
        // started as SelectEBikeActivity starts it; the display never answers the connection
        org.robolectric.android.controller.ActivityController<TilsberkDvisionDeviceScanActivity> screen =
                Robolectric.buildActivity(TilsberkDvisionDeviceScanActivity.class).setup();
        TilsberkDvisionDeviceScanActivity scan = screen.get();
        StartTest.settle();
        shadowOf(adapter.getRemoteDevice("C0:FF:EE:00:00:03")).setGattConnectionInterceptor(gatt -> { });
        advertise("C0:FF:EE:00:00:03", "Dvision", new byte[] {0x02, 0x01, 0x06, 0x11, 0x07, 0x62, (byte) 0xD7, 0x2E, 0x4A, 0x3D, (byte) 0xC7,
                0x2E, (byte) 0xA3, 0x6C, 0x4E, (byte) 0x94, (byte) 0xB9, (byte) 0x90, (byte) 0xD1, (byte) 0xC3, (byte) 0x93});
        StartTest.click(StartTest.waitFor(scan, "Dvision"));
        screen.pause().stop();
        // the scan screen closes once the tapped connection ends (MultiTaskContinuation 8), paired or not
        await(scan::isFinishing);
        assertTrue("not reported paired", shadowOf(scan).getResultCode() != Activity.RESULT_OK);
        SortedSet<?> stored = (SortedSet<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DeviceRepository.get(app).getDevices(DeviceType.TilsberkDvisionCockpit, cont));
        assertEquals(0, stored.size());
    }

    /** The Dvision update's notification opens DummyActivity (DfuService's target): it closes at once, leaving nothing blank. */
    @Test
    public void theUpdateNotificationsActivityClosesAtOnce() {
        assertTrue(Robolectric.buildActivity(DummyActivity.class).setup().get().isFinishing());
    }

    /**
     * The app starts with a stored belt and a stored Dvision (as their pairing leaves them): the belt is restored as a
     * subscription, the Dvision as a display; a heart-rate measurement of the connected belt reaches the recording's
     * RecordingCallbacks (the listener RecordingService registers), which broadcasts it to the recorder.
     */
    @Test
    public void storedBeltAndDvisionAreRestoredAndTheBeltsPulseReachesTheRecording() throws Exception {
        String belt = "C0:FF:EE:00:00:01";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceRepository.get(app).addPulseSensor("HRM belt", belt, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DeviceRepository.get(app).addTilsberkDvisionCockpit("Dvision", "C0:FF:EE:00:00:02", cont));
        StartTest.startFromLauncher();
        SensorHub hub = SensorHub.getInstance(app);
        await(() -> hub.getInitJob().isCompleted());
        assertTrue(hub.getListenerRegistry().subscriptions.get(0) instanceof DeviceSubscription);
        assertTrue(hub.sensorService.children.stream().anyMatch(c -> c instanceof DeviceNavigationHandler));

        RecordingService recording = Robolectric.buildService(RecordingService.class).get();
        int[] pulse = {-1};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pulse[0] = intent.getIntExtra("pulse", -1);
            }
        }, new IntentFilter("RecordingIntentPulse"));
        hub.registerListener(app, new RecordingCallbacks(recording, 2));
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice(belt)).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(BleUuids.HEART_RATE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = notifying(BleUuids.HEART_RATE_MEASUREMENT_CHAR);
        service.addCharacteristic(measurement);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(belt);
        // Heart Rate Measurement: flags 0 (a UINT8 value), 72 bpm
        measurement.setValue(new byte[] {0x00, 72});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement, measurement.getValue());
        await(() -> pulse[0] == 72);
    }

    /** A stored belt's connection is notified; once it drops, the notification's "try again" reconnects it. */
    @Test
    public void connectionIsNotifiedAndTryAgainReconnects() throws Exception {
        String belt = "C0:FF:EE:00:00:01";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceRepository.get(app).addPulseSensor("HRM belt", belt, cont));
        StartTest.startFromLauncher();
        SensorHub hub = SensorHub.getInstance(app);
        await(() -> hub.getInitJob().isCompleted());
        hub.registerListener(app, new RecordingCallbacks(Robolectric.buildService(RecordingService.class).get(), 2));
        BluetoothDevice device = adapter.getRemoteDevice(belt);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).notifyConnection(belt);
        await(() -> app.getString(R.string.GlobalConnected).equals(title(belt)));

        shadowOf(gatt).notifyDisconnection(belt);
        await(() -> app.getString(R.string.BluetoothNotificationDisconnectedTitle).equals(title(belt)));
        Notification dropped = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(belt.hashCode());
        Notification.Action tryAgain = Arrays.stream(dropped.actions)
                .filter(a -> a.title.toString().equals(app.getString(R.string.BluetoothNotificationTryAgain))).findFirst().get();
        tryAgain.actionIntent.send();
        await(() -> shadowOf(device).getBluetoothGatts().size() == 2);
    }

    /**
     * A stored, connected CoachSmart cockpit: the recording's speed reaches it as a speed packet, and its button steps
     * to the altitude page, sent as an altitude packet (0x01, 3 bytes: unit, value high, low).
     */
    @Test
    public void coachsmartGetsTheSpeedAndTheAltitudePage() throws Exception {
        String address = "C0:FF:EE:00:00:04";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceRepository.get(app).addCoachsmartCockpit("CoachSmart", address, cont));
        StartTest.startFromLauncher();
        SensorHub hub = SensorHub.getInstance(app);
        await(() -> hub.getInitJob().isCompleted());
        hub.startSensorService(app);
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice(address)).getBluetoothGatts().get(0);
        List<byte[]> packets = new ArrayList<>();
        BluetoothGattService nus = new BluetoothGattService(BleUuids.NUS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        nus.addCharacteristic(recording(BleUuids.NUS_RX_CHAR, packets));
        BluetoothGattCharacteristic buttons = notifying(BleUuids.NUS_TX_CHAR);
        nus.addCharacteristic(buttons);
        shadowOf(gatt).addDiscoverableService(nus);
        shadowOf(gatt).notifyConnection(address);
        UnitFormatter units = UnitFormatter.Companion.getInstance(app);
        boolean metric = units.metric;

        // 25 km/h, as RecordingService hands a fix on: tenths of the rider's unit
        hub.sensorService.onLocationUpdate(25.0, 1000.0, 20.0, true, 60000L);
        int speed = (int) Math.round(25.0 * units.speedFactor * 10);
        await(() -> packets.stream().anyMatch(p -> Arrays.equals(p, new byte[] {1, 3, (byte) (metric ? 64 : 65), (byte) (speed >> 8), (byte) speed})));
        // the next-page button three times: distance, duration, current time, altitude (no height sample yet: 0)
        for (int i = 0; i < 3; i++) {
            buttons.setValue(new byte[] {0x11, 0x01, 0x01});
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, buttons, buttons.getValue());
        }
        await(() -> packets.stream().anyMatch(p -> Arrays.equals(p, new byte[] {1, 3, (byte) (metric ? 70 : 71), 0, 0})));
    }

    /** A stored Dvision that never answers the connection: past the connect timeout (5 s) its connection counts as lost. */
    @Test
    public void silentDvisionEndsAsConnectionLost() throws Exception {
        String address = "C0:FF:EE:00:00:02";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceRepository.get(app).addTilsberkDvisionCockpit("Dvision", address, cont));
        DvisionPreferences.INSTANCE.initContext(app);
        DvisionPreferences.INSTANCE.setDevice(new DvisionDevice(address, "Dvision"));
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(gatt -> { });
        StartTest.startFromLauncher();
        SensorHub hub = SensorHub.getInstance(app);
        await(() -> hub.getInitJob().isCompleted());
        hub.startSensorService(app);
        DeviceNavigationHandler dvision = (DeviceNavigationHandler) hub.sensorService.children.stream()
                .filter(c -> c instanceof DeviceNavigationHandler).findFirst().get();
        await(() -> dvision.getDisplay().getManager().getState().getValue() == DeviceConnection.State.CONNECTING);
        Thread.sleep(5000); // the connect timeout runs on the coroutines' own (real) clock
        await(() -> dvision.getDisplay().getManager().getState().getValue() == DeviceConnection.State.CONNECTION_LOST);
    }

    /**
     * A connected Dvision whose ride stops and the next starts while it is still disconnecting: the old link's late
     * disconnect does not drop the new connection.
     */
    @Test
    public void dvisionConnectedWhileDisconnectingStaysConnected() throws Exception {
        String address = "C0:FF:EE:00:00:02";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceRepository.get(app).addTilsberkDvisionCockpit("Dvision", address, cont));
        DvisionPreferences.INSTANCE.initContext(app);
        DvisionPreferences.INSTANCE.setDevice(new DvisionDevice(address, "Dvision"));
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(hudService(new ArrayList<>()));
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(address));
        });
        StartTest.startFromLauncher();
        SensorHub hub = SensorHub.getInstance(app);
        await(() -> hub.getInitJob().isCompleted());
        hub.startSensorService(app);
        DeviceNavigationHandler dvision = (DeviceNavigationHandler) hub.sensorService.children.stream()
                .filter(c -> c instanceof DeviceNavigationHandler).findFirst().get();
        androidx.lifecycle.LiveData<DeviceConnection.State> state = dvision.getDisplay().getManager().getState();
        await(() -> state.getValue() == DeviceConnection.State.CONNECTED);
        // the old link confirms its disconnect late, as a display out of reach does
        BluetoothGatt old = shadowOf(adapter.getRemoteDevice(address)).getBluetoothGatts().get(0);
        BluetoothGattCallback library = shadowOf(old).getGattCallback();
        shadowOf(old).setGattCallback(new BluetoothGattCallback() { });
        hub.stopSensorService();
        await(() -> state.getValue() == DeviceConnection.State.DISCONNECTING);
        List<DeviceConnection.State> seen = new ArrayList<>();
        state.observeForever(seen::add);
        hub.startSensorService(app);
        Thread.sleep(300); // the new connect reaches the library's queue
        library.onConnectionStateChange(old, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        await(() -> state.getValue() == DeviceConnection.State.CONNECTED);
        assertEquals(Arrays.asList(DeviceConnection.State.DISCONNECTING, DeviceConnection.State.CONNECTING, DeviceConnection.State.CONNECTED), seen);
    }

    /** The title of the connection notification of the device (its id is the address's hash), or null. */
    private String title(String address) {
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(address.hashCode());
        return n == null ? null : n.extras.getString(Notification.EXTRA_TITLE);
    }

    /** A Huawei watch that the user bound and gave the watch app and the device permission (the test's own calls): the
     * smartwatch service's start finds it, and it gets the ride's mode. */
    @Test
    public void huaweiWatchIsFoundAndGetsTheRideMode() throws Exception {
        Device watch = new Device();
        watch.connected = true;
        watch.installedApps.add("org.mibevel.watch");
        DeviceClient.bonded.add(watch);
        AuthClient.granted.add(Permission.DEVICE_MANAGER);
        StartTest.startFromLauncher();
        Robolectric.buildService(SmartwatchService.class).create();
        await(() -> P2pClient.sent.stream().anyMatch(m -> m.contains("\"metric\"") && m.contains("\"state\"")));
    }

    /** A ringing call (the phone-state broadcast) and a posted message notification reach a stored, connected Loup's writer. */
    @Test
    public void ringingCallAndMessageReachTheLoup() throws Exception {
        String address = "C0:FF:EE:00:00:03";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceRepository.get(app).hasLoupCockpit("Loup", address, cont));
        StartTest.startFromLauncher();
        SensorHub hub = SensorHub.getInstance(app);
        await(() -> hub.getInitJob().isCompleted());
        hub.startSensorService(app);
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice(address)).getBluetoothGatts().get(0);
        List<byte[]> frames = new ArrayList<>();
        BluetoothGattService drive = new BluetoothGattService(BleUuids.VENDOR_SERVICE_N, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        drive.addCharacteristic(recording(BleUuids.VENDOR_CHAR_R, frames));
        shadowOf(gatt).addDiscoverableService(drive);
        shadowOf(gatt).notifyConnection(address);

        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+4930123");
        // delivered as the system delivers it to the manifest's receivers (Robolectric registers none from the apk)
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(ringing, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getConstructor().newInstance()).onReceive(app, ringing);
        Notification message = new Notification.Builder(app, "chat").setCategory(Notification.CATEGORY_MESSAGE).setContentTitle("Anna").build();
        Robolectric.buildService(MibevelNotificationListenerService.class).create().get().onNotificationPosted(
                new StatusBarNotification("com.chat", "com.chat", 1, null, 0, 0, message, Process.myUserHandle(), null, 0));
        // DriveDataClient's frames: 0x01, a header, then the kind (C a call, S a message), the time (8 hex digits), the text
        List<String> texts = frames.stream().map(f -> new String(f, 2, f.length - 2, StandardCharsets.US_ASCII).trim()).collect(Collectors.toList());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("C") && t.endsWith("+4930123")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("S") && t.endsWith("Anna")));
    }

    /** The watch asks for its recent targets and searches one: both lists go back to it; a picked target opens the planning. */
    @Test
    public void watchGetsItsTargetListsAndItsPickOpensPlanning() throws Exception {
        UserPrefs.Companion.getInstance(app).saveRecentRoute(new Waypoint(PositionType.GEOCODER, "", null, 52.52, 13.41, "Alexanderplatz", "Alex"));
        NodeClient.connected.add(() -> "watch"); // the test's own paired watch
        SmartwatchService service = Robolectric.buildService(SmartwatchService.class).create().get();
        service.onMessageReceived(message(AppUtils.MIBEVEL_REQUEST_LAST_TARGETS, ""));
        await(() -> "{\"data\":[\"Alex\"]}".equals(sentToWatch(AppUtils.MIBEVEL_LAST_TARGETS)));
        // no search server answers here: the (empty) result still goes back, and becomes the list a pick indexes
        service.onMessageReceived(message(AppUtils.MIBEVEL_SEARCH_TARGET, "Alexanderplatz"));
        await(() -> "{\"data\":[]}".equals(sentToWatch(AppUtils.MIBEVEL_SEARCH_TARGETS)) && SmartwatchService.lastWaypoints != null);

        service.onMessageReceived(message(AppUtils.MIBEVEL_SELECTED_LAST_TARGET, "0"));
        Intent planning = shadowOf(app).getNextStartedActivity();
        assertEquals(WayPlanningAndDetailsActivity.class.getName(), planning.getComponent().getClassName());
        assertEquals(0, planning.getIntExtra("mibevel_extra_last_target_index", -1));
    }

    private static MessageEvent message(String path, String data) {
        return new MessageEvent() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public byte[] getData() {
                return data.getBytes(StandardCharsets.UTF_8);
            }
        };
    }

    /** The data last sent to the watch under the path, or null. */
    private static String sentToWatch(String path) {
        String data = null;
        for (String[] sent : MessageClient.sent) {
            data = sent[0].equals(path) ? sent[1] : data;
        }
        return data;
    }

    /** The update messages in the frames written to the HUD (Splitter's framing: single, or first, continuations, last). */
    static List<DvisionProtocol.UpdateMessage> updates(List<byte[]> frames) {
        List<DvisionProtocol.UpdateMessage> messages = new ArrayList<>();
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        for (byte[] frame : new ArrayList<>(frames)) {
            int type = (frame[1] >> 5) & 7;
            message.write(frame, type == 0 || type == 1 ? 4 : 2, frame.length - (type == 0 || type == 1 ? 4 : 2));
            if (type != 0 && type != 1 && type != 2) {
                try {
                    messages.add(DvisionProtocol.UpdateMessage.parseFrom(message.toByteArray()));
                } catch (InvalidProtocolBufferException e) {
                    // not an update message
                }
                message.reset();
            }
        }
        return messages;
    }

    /** A writable characteristic that keeps each value the app writes to it. */
    private static BluetoothGattCharacteristic recording(UUID uuid, List<byte[]> written) {
        return new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                written.add(value);
                return super.setValue(value);
            }
        };
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** The Dvision's HUD service: a write characteristic and a read characteristic that notifies. */
    static BluetoothGattService hudService(List<byte[]> written) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("93C3D190-B994-4E6C-A32E-C73D4A2ED762"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(recording(UUID.fromString("93C3D191-B994-4E6C-A32E-C73D4A2ED762"), written));
        service.addCharacteristic(notifying(UUID.fromString("93C3D192-B994-4E6C-A32E-C73D4A2ED762")));
        return service;
    }

    /** A device advertising (the payload's AD structures) reaches every running LE scan. */
    private void advertise(String address, String name, byte[] advertisement) throws Exception {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, advertisement);
        ScanResult result = new ScanResult(device, record, -60, System.nanoTime());
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        StartTest.settle();
    }

    /** Waits up to 10 s (the app's database and coroutines run on their own threads), letting the main looper run. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }
}
