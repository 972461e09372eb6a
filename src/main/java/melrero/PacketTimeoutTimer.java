/*
 * Counts down on behalf of MelreroProtocol in one of two roles chosen by mode. Mode 0 waits 500 ms
 * for the next incoming fragment, and mode 1 waits 1000 ms for a status reply to a sent packet.
 * Ticks arrive every 100 ms and do nothing; only onFinish acts.
 */
package melrero;

import android.os.CountDownTimer;

import java.util.Locale;

import logging.AppLogger;

import util.CollectionUtils;

public final class PacketTimeoutTimer extends CountDownTimer {

    public final int mode;
    public final MelreroProtocol protocol;

    public PacketTimeoutTimer(MelreroProtocol protocol, int mode) {
        // Any mode other than 1 gets the 500 ms duration.
        super(mode == 1 ? 1000L : 500L, 100L);
        this.mode = mode;
        this.protocol = protocol;
    }

    @Override
    public void onTick(long l) {
        switch (mode) {
            case 0: {
                onTickImmediate(l);
                return;
            }
            case 1: {
                onTickDelayed(l);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0: {
                AppLogger.INSTANCE.log("Did not receive next packet. Send Error StatusInfo.", new Object[0]);
                // Reports status 1 with the number after the last acknowledged fragment. When that
                // number was 15, the value 16 is rejected by StatusHeader and only logged.
                protocol.sendStatus(1, protocol.sequenceNumber + 1);
                protocol.sequenceNumber = 0;
                break;
            }
            default: {
                // A resend happens only while a send thread exists and is alive.
                if (protocol.sendThread == null || !protocol.sendThread.isAlive()) break;

                String s2 = "Did not receive StatusInfo for msg of ID: ";
                String s1;
                if (protocol.currentPacket != null) {
                    // Formats the pending packet's type as two upper-case hex digits: type 18
                    // becomes 12.
                    s1 = String.format(Locale.US, "%02X  ", new Object[]{
                            protocol.currentPacket.type
                    });
                } else {
                    s1 = "unknown";
                }
                AppLogger.INSTANCE.log(CollectionUtils.concat(s2, s1, " Resend Message."), new Object[0]);
                protocol.retryCurrent();
            }
        }
    }

    private void onTickImmediate(long l) {
    }

    private void onTickDelayed(long l) {
    }
}
