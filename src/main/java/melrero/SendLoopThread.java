/*
 * Drives the sending side of MelreroProtocol. After a one-second start delay it takes the next
 * queued packet whenever none is in flight and sends it, and otherwise sleeps 200 ms. Setting
 * running to false ends the loop, after which it empties the queue and clears currentPacket.
 */
package melrero;

import android.os.SystemClock;

public final class SendLoopThread extends Thread {
    public boolean running = true;
    public final MelreroProtocol protocol;

    public SendLoopThread(MelreroProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        SystemClock.sleep(1000);
        while (this.running) {
            if (protocol.currentPacket == null) {
                MelreroPacket packet = (MelreroPacket) protocol.pendingQueue.poll();
                if (packet != null) {
                    protocol.currentPacket = packet;
                    protocol.sendPacket(protocol.currentPacket);
                    // Skips the sleep so the next check runs at once.
                    continue;
                }
            }

            SystemClock.sleep(200);
        }

        protocol.pendingQueue.clear();
        protocol.currentPacket = null;
    }
}
