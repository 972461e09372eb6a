// App class no file holds, written from its callers (app.sync.ChannelSubscription builds one per cadence sensor
// address with the subscription manager as listener; SensorHub lists it among the connected sensors; the cadence
// scan screen names it as its device class) and from its sibling PulseSensorDevice: a Bluetooth cycling speed and
// cadence sensor. It reads the standard CSC Measurement and reports (wheel rpm, crank rpm) through onOffsetChanged,
// the pair the recorder's cadence callback takes. No device is reached under Robolectric.
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import app.listener.PlaybackListener;
import app.persistence.UserPrefs;

public final class CadenceSensor extends BleDevice {
    private final CadenceCalculator wheelCadence = new CadenceCalculator();
    private final CadenceCalculator crankCadence = new CadenceCalculator();

    public CadenceSensor(String deviceId, PlaybackListener listener) {
        super(deviceId, null);
        setListener(listener);
    }

    @Override
    public void g() {
        if (isConnected()) {
            setNotifications(false, BleUuids.CSC_CONFIG);
        }
        super.g();
    }

    @Override
    public boolean isAutoReconnect() {
        return UserPrefs.getInstance(context).getFlag("pref_auto_reconnect_cadence");
    }

    @Override
    public void onConnected(boolean connected) {
        super.onConnected(connected);
        if (connected) {
            setNotifications(true, BleUuids.CSC_CONFIG);
        }
    }

    @Override
    public void handleValue(BluetoothGattCharacteristic characteristic) {
        if (!BleUuids.CSC_MEASUREMENT_CHAR.equals(characteristic.getUuid())) return;
        // Readings are dropped while no listener is set.
        PlaybackListener playbackListener = getListener();
        if (playbackListener == null) return;
        // CSC Measurement: flag bit 0 = wheel data (UINT32 revolutions, UINT16 event time), then bit 1 = crank data
        // (UINT16 revolutions, UINT16 event time); times in 1/1024 s. The low 16 bits of the wheel count suffice
        // for the difference between two readings.
        int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        int offset = 1;
        int wheel = 0;
        int crank = 0;
        if ((flags & 0x01) != 0) {
            int revolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            int eventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + 4);
            wheel = wheelCadence.calculateCadence(revolutions, eventTime);
            offset += 6;
        }
        if ((flags & 0x02) != 0) {
            int revolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            int eventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + 2);
            crank = crankCadence.calculateCadence(revolutions, eventTime);
        }
        playbackListener.onOffsetChanged(wheel, crank);
    }
}
