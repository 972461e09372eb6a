package org.mibevel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.devices.DeviceRepository;
import app.devices.SensorHub;
import app.guidance.DeviceNavigationHandler;
import app.offlinemaps.download.PurchaseStore;
import com.ixvibex.dvision.DeviceConnection;
import com.ixvibex.dvision.DvisionDevice;
import com.ixvibex.dvision.DvisionPreferences;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Navigation along a planned way, from the home screen's recorder (turn-by-turn bought, the test's
 * own unlock), reaches a stored, connected Dvision (Robolectric's GATT stands for it) as its protocol's update. A class
 * of its own: the recorder's location source lasts the process (see RecorderRun).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DvisionNavigationTest extends RecorderRun {

    @Test
    public void theWaysTurnReachesTheDvision() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PurchaseStore.Companion.getInstance(context).getEditor().putBoolean("org.mibevel.inappbilling.bledevices.1", true)
                .putBoolean("org.mibevel.inappbilling.tbt.1", true).commit();
        // the app's device hub and store as a fresh process has them, so the start restores the Dvision stored here
        SensorHub.instance = null;
        DeviceRepository.Companion.setInstance(null);
        String address = "C0:FF:EE:00:00:02";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceRepository.get(context).addTilsberkDvisionCockpit("Dvision", address, cont));
        DvisionPreferences.INSTANCE.initContext(context);
        DvisionPreferences.INSTANCE.setDevice(new DvisionDevice(address, "Dvision")); // the target its pairing stores
        List<byte[]> frames = new ArrayList<>();
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(DevicesTest.hudService(frames));
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(address));
        });

        openRecorder(new Intent().putExtra("_id", plannedWay()));
        SensorHub hub = SensorHub.getInstance(context);
        DevicesTest.await(() -> hub.getInitJob().isCompleted());
        DeviceNavigationHandler dvision = (DeviceNavigationHandler) hub.sensorService.children.stream()
                .filter(c -> c instanceof DeviceNavigationHandler).findFirst().get();
        DevicesTest.await(() -> dvision.getDisplay().getManager().getState().getValue() == DeviceConnection.State.CONNECTED);
        // the rider sets off northwards: the way's turn east lies ahead
        fix(52.5, 13.4);
        fix(52.501, 13.4);
        DevicesTest.await(() -> DevicesTest.updates(frames).stream()
                .anyMatch(u -> u.getTPointer().getEPointer() == DvisionProtocol.NAV_CMD_T.NAV_CMD_TURN_RIGHT));
    }
}
