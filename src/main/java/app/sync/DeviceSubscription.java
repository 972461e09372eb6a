/*
 * A subscription whose source is a PulseSensorDevice for the address; a null address throws
 * NullPointerException, and the listener is set after the device is built.
 */
package app.sync;

import java.util.Objects;

import app.ble.PulseSensorDevice;

import app.listener.PlaybackListener;

public final class DeviceSubscription extends Subscription {

    public DeviceSubscription(String address, PlaybackListener listener) {
        super();
        PulseSensorDevice device = new PulseSensorDevice(Objects.requireNonNull(address), null);
        device.setListener(listener);
        source = device;
    }
}
