/*
 * Talks to a Loup device over BLE. sendManeuver packs one maneuver into a single 20-byte write,
 * and sendTextList writes the comma-joined names of the requested parameters as a series of
 * 20-byte packets. handleValue matches each parameter reply to the oldest pending request and
 * hands the decoded text to applyParameter on the writer's connection. The DriveDataClient writer
 * holds the shared parameter list, request queue and write connection. sendManeuver, sendTextList,
 * g and the value branch of handleValue lock on the writer.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.appcompat.view.menu.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import app.guidance.TurnGuidance;
import app.listener.PlaybackListener;
import app.persistence.UserPrefs;
import device.drive.DriveDataClient;
import uj.AppLogger;

/**
 * Loup device: maneuvers and the list of requested parameters are written as 20-byte packets,
 * parameter values are received as notifications.
 */

public final class LoupDevice extends BleDevice {

    /**
     * Its monitor guards parameterIds and pendingRequests across senders and notification
     * handling.
     */
    public final DriveDataClient writer;

    public LoupDevice(final String address, final TurnGuidance tracker, final PlaybackListener listener) {
        super(address, tracker);
        this.setListener(listener);
        this.writer = new DriveDataClient(this);
    }

    /**
     * Applies a parameter value reported by the device.
     *
     * @param param The parameter identifier
     * @param value The string value representation for the parameter
     */
    public final void applyParameter(final String param, final String value) {
        // Without a listener the value is logged and dropped.
        if (this.getListener() == null) {
            AppLogger.logger.error("Sensor listener is null");
            return;
        }
        // Values go through Integer.parseInt, so a non-numeric value throws NumberFormatException.
        // REMAININGDISTANCE fills only the third argument of onRangeSet and passes -1 for the
        // other two.
        switch (param) {
            case "BATTERYSOC":
                this.getListener().onCountChanged(Integer.parseInt(value));
                break;
            case "REMAININGDISTANCE":
                this.getListener().onRangeSet(-1, -1, Integer.parseInt(value));
                break;
            case "ASSISTLEVEL":
                this.getListener().onPageChanged(Integer.parseInt(value));
                break;
            default:
                AppLogger.logger.warn("unknown parameter %s", param);
        }
    }

    public final void sendManeuver(final int remaining, final String arrow, final byte turnType, final int meters, int time, int elevation, final boolean drop) {
        if (!this.isConnected()) {
            return;
        }
        synchronized (writer) {
            final byte[] packet = new byte[20];
            // Bytes 0-1 carry remaining as a big-endian 16-bit value, so 300 gives 0x01 then 0x2C,
            // and any higher bits are dropped.
            packet[0] = (byte) (remaining >> 8 & 0xff);
            packet[1] = (byte) (remaining & 0xff);
            // The arrow must be exactly one character; otherwise nothing is sent.
            if (arrow.length() != 1) {
                return;
            }
            packet[2] = arrow.getBytes(DriveDataClient.ASCII_CHARSET)[0];
            packet[3] = turnType;
            // meters, time and elevation follow as big-endian 32-bit values
            System.arraycopy(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(meters).array(), 0, packet, 4, 4);
            System.arraycopy(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(time).array(), 0, packet, 8, 4);
            System.arraycopy(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(elevation).array(), 0, packet, 12, 4);
            // Bytes 16-19 stay zero, and the drop flag is passed to enqueueWrite unchanged.
            writer.connection.enqueueWrite(new CharacteristicPayload(BleUuids.MANEUVER_SERVICE, BleUuids.MANEUVER_CHARACTERISTIC, packet), drop);
        }
    }

    public final void sendTextList(final ArrayList<String> arrivalTime) {
        synchronized (writer) {
            writer.parameterIds = arrivalTime;
            if (arrivalTime != null && arrivalTime.size() >= 1) {
                final StringBuilder builder = new StringBuilder();
                int count = 0;
                for (final String name : arrivalTime) {
                    if (count > 0) {
                        builder.append(",");
                    }
                    builder.append(name);
                    count++;
                }
                final String joined = builder.toString();
                // the joined text is split into chunks of 19 bytes, each behind a one-byte header
                final int lastIndex = joined.getBytes(DriveDataClient.ASCII_CHARSET).length / 19;
                int start = 0;
                for (int index = 0; index <= lastIndex; index++) {
                    final byte header = DriveDataClient.buildHeader(index, index == 0, index == lastIndex);
                    final int end = (index == lastIndex ? joined.getBytes(DriveDataClient.ASCII_CHARSET).length - start : 19) + start;
                    final String chunk = joined.substring(start, end);
                    final byte[] packet = new byte[20];
                    packet[0] = header;
                    final byte[] bytes = chunk.getBytes(DriveDataClient.ASCII_CHARSET);
                    // Bytes after the chunk remain zero in the 20-byte packet.
                    System.arraycopy(bytes, 0, packet, 1, bytes.length);
                    writer.connection.enqueueWrite(new CharacteristicPayload(BleUuids.PARAMETER_SERVICE, BleUuids.PARAMETER_REQUEST_CHARACTERISTIC, packet), false);
                    start = end;
                }
            } else {
                // A null or empty list clears parameterIds and sends one zero-filled packet whose
                // header marks index 0 as both first and last.
                writer.parameterIds = null;
                final byte[] packet = new byte[20];
                packet[0] = DriveDataClient.buildHeader(0, true, true);
                writer.connection.enqueueWrite(new CharacteristicPayload(BleUuids.PARAMETER_SERVICE, BleUuids.PARAMETER_REQUEST_CHARACTERISTIC, packet), false);
            }
        }
    }

    @Override
    public final void d(final Context context) {
        // The base class runs first, and d_2.p is called only if that did not leave the device
        // connected.
        super.d(context);
        if (!this.isConnected()) {
            d_2.p("loup");
        }
    }

    @Override
    public final void g() {
        if (this.isConnected()) {
            // Notifications are switched off before the base disconnect, while the link is still
            // up.
            this.setNotifications(false, BleUuids.VENDOR_CONFIG);
        }
        super.g();
        synchronized (writer) {
            // Requests still waiting for a reply are discarded, so later replies are not matched
            // to them.
            writer.pendingRequests.clear();
        }
    }

    @Override
    public final boolean isAutoReconnect() {
        return UserPrefs.getInstance(this.context).getFlag("pref_auto_reconnect_loup");
    }

    @Override
    public final void onConnected(final boolean discover) {
        // Notifications are enabled only when discover is true, and before the base class handles
        // the connection.
        if (discover) {
            this.setNotifications(true, BleUuids.VENDOR_CONFIG);
        }
        super.onConnected(discover);
    }

    @Override
    public final void onDisconnected() {
        super.onDisconnected();
        if (this.getListener() == null) {
            AppLogger.logger.error("Sensor listener is null");
            return;
        }
        // Replaces the last reported count and all three range values with -1.
        this.getListener().onCountChanged(-1);
        this.getListener().onRangeSet(-1, -1, -1);
    }

    @Override
    public final void handleValue(final BluetoothGattCharacteristic characteristic) {
        final UUID service = characteristic.getService().getUuid();
        if (!service.equals(BleUuids.PARAMETER_SERVICE)) {
            return;
        }

        final UUID uuid = characteristic.getUuid();
        if (uuid.equals(BleUuids.PARAMETER_VALUE_CHARACTERISTIC)) {
            final byte[] value = characteristic.getValue();
            synchronized (writer) {
                // Each value notification consumes the oldest pending request, and with none
                // pending the value is ignored.
                final String param = writer.pendingRequests.poll();
                if (param == null) {
                    return;
                }
                // The next request is sent before the reply is validated, so a malformed reply
                // still advances the queue.
                writer.sendNextRequest();
                if (value == null || value.length != 20) {
                    return;
                }
                if (value[0] != 0) {
                    return;
                }
                final byte flags = value[1];
                // flag bits 0x40 and 0x80 set, packet index 0
                if ((flags & 0x40) == 0x40 && (flags & 0x80) == 0x80 && (byte) (flags & 0x3f) == 0) {
                    final byte[] text = new byte[18];
                    System.arraycopy(value, 2, text, 0, 18);
                    // The 18 bytes from offset 2 are decoded as US-ASCII, and trim strips leading
                    // and trailing spaces and zero padding before the value is parsed.
                    writer.connection.applyParameter(param, new String(text, StandardCharsets.US_ASCII).trim());
                }
            }
            return;
        }

        if (uuid.equals(BleUuids.PARAMETER_NOTIFY_CHARACTERISTIC)) {
            // Notifications on this characteristic go to the writer without taking its lock.
            writer.onPacketReceived(characteristic.getValue());
        }
    }
}
