/*
 * A TurnGuidance timer task that works in two modes. Mode 0 sends the subscribed field list to the
 * LoupDevice once, then starts a new Timer that runs mode 1 immediately and every 2000 ms after.
 * While the device is connected, each mode-1 run locks the DriveDataClient, copies
 * pendingSubscriptions into parameterIds and enqueues a 20-byte vendor characteristic write.
 */
package app.guidance;

import app.ble.BleUuids;
import app.ble.CharacteristicPayload;
import app.ble.LoupDevice;
import device.drive.DriveDataClient;

import java.util.Timer;
import java.util.TimerTask;

public final class PeriodicTask extends TimerTask {
    public final int mode;
    public final TurnGuidance owner;

    public PeriodicTask(TurnGuidance turnGuidance, int mode) {
        this.mode = mode;
        this.owner = turnGuidance;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TurnGuidance turnGuidance = this.owner;
        switch (mode) {
            case 0:
                ((LoupDevice) turnGuidance.display).sendTextList(turnGuidance.subscribedFields);
                // Replaces the owner's timer field with the timer for the repeating mode-1 task.
                turnGuidance.timer = new Timer();
                turnGuidance.timer.schedule(new PeriodicTask(turnGuidance, 1), 0L, 2000L);
                return;
            default:
                LoupDevice loupDevice = (LoupDevice) turnGuidance.display;
                if (loupDevice.isConnected()) {
                    DriveDataClient driveDataClient = loupDevice.writer;
                    // Locking the client keeps the parameter swap and the enqueued write together
                    // with respect to other code that synchronizes on the same client.
                    synchronized (driveDataClient) {
                        byte[] payload = new byte[20];
                        // The first byte is 0xFF and the other 19 stay zero.
                        payload[0] = -1;
                        driveDataClient.parameterIds = driveDataClient.pendingSubscriptions;
                        driveDataClient.connection.enqueueWrite(new CharacteristicPayload(BleUuids.VENDOR_SERVICE_P, BleUuids.VENDOR_CHAR_W, payload), true);
                    }
                    return;
                }
                return;
        }
    }
}
