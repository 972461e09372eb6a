/*
 * Frames messages over a BikeDevice's BLE data and status characteristics. Outgoing packets are
 * queued by enqueue, taken one at a time by SendLoopThread into currentPacket, and written by
 * sendPacket and sendChunk. resendTimer and retryCurrent resend a packet after silence or a failed
 * write. Incoming frames go through onReceive, which reassembles fragments in receiveBuffer and
 * acknowledges them with sendStatus. Complete messages go to dispatchPayload, which decodes them
 * for the device's PlaybackListener. receiveTimer reports an error status when the next fragment
 * does not arrive in time.
 */
package melrero;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.ble.BikeDevice;
import app.ble.BleUuids;

import android.os.SystemClock;

import app.listener.PlaybackListener;

import logging.AppLogger;

import org.mibevel.lib.externaldevices.technical.melrero.MelreroException;

public final class MelreroProtocol {
    /**
     * Target of every write and source of the listener. A false result from writeValue is treated
     * as a failed send.
     */
    public final BikeDevice transport;
    public final PacketTimeoutTimer receiveTimer;
    /**
     * Holds a message being reassembled. It is non-null from a first fragment until takeReceived
     * hands the finished buffer on.
     */
    public ByteBuffer receiveBuffer;
    /**
     * Bytes of the current incoming message still expected; reaching 0 or below completes it.
     */
    public int remainingBytes;
    /**
     * Last acknowledged fragment number. The receive timeout reports this value plus one as the
     * missing fragment.
     */
    public int sequenceNumber;

    public final ConcurrentLinkedQueue<MelreroPacket> pendingQueue;

    public final PacketTimeoutTimer resendTimer;
    /**
     * The packet being sent. SendLoopThread starts another only while this is null, so clearing it
     * ends the current send.
     */
    public volatile MelreroPacket currentPacket;
    public volatile SendLoopThread sendThread;


    public MelreroProtocol(BikeDevice transport) {
        this.transport = transport;
        this.receiveTimer = new PacketTimeoutTimer(this, 0);
        this.receiveBuffer = null;
        this.remainingBytes = 0;
        this.sequenceNumber = 0;
        this.pendingQueue = new ConcurrentLinkedQueue<>();
        this.resendTimer = new PacketTimeoutTimer(this, 1);
        this.currentPacket = null;
        this.sendThread = null;
    }

    public final void dispatchPayload(ByteBuffer payload) {
        // At least the type byte and the length byte are required.
        if (payload.remaining() < 2) {
            AppLogger.INSTANCE.log("Incomplete MELRERO payload.", new Object[0]);
            return;
        }

        int type = payload.get();
        // get() returns a signed byte, so length bytes 0x80 to 0xFF read as negative. They are
        // rejected below, together with lengths longer than the bytes left.
        int length = payload.get();

        if (length < 0 || length > payload.remaining()) {
            AppLogger.INSTANCE.log("Invalid MELRERO payload length.", new Object[0]);
            return;
        }

        byte[] data = new byte[length];
        payload.get(data);
        MelreroPacket packet = new MelreroPacket(type, data);
        PlaybackListener listener = (PlaybackListener) transport.getListener();

        if (listener != null) {
            try {
                // Multi-byte values are big-endian, and scale and colour components are in
                // hundredths: 0x01F4 gives 5.0. Type codes not listed here are ignored.
                switch (type) {
                    case 0x30:
                        listener.onModeChanged(data[0] & 0xFF);
                        break;

                    case 0x31:
                        listener.onOffsetChanged(0, data[0] & 0xFF);
                        break;

                    case 0x32:
                        listener.onScaleChanged(MelreroPacket.readUint16(data[0], data[1]) / 100f);
                        break;

                    case 0x20:
                        listener.onVisibilityChanged(
                                MelreroPacket.readUint32(data[0], data[1], data[2], data[3])
                        );
                        break;

                    case 0x33:
                        int[] range = packet.readUint32Array();
                        listener.onRangeSet(range[0], range[1], range[2]);
                        break;

                    case 0x21:
                        int[] r = packet.readUint16Array();
                        listener.onRectChanged(r[0], r[1], r[2], r[3], r[4]);
                        break;

                    case 0x35:
                        listener.onPageChanged(data[0] & 0xFF);
                        break;

                    case 0x34:
                        float[] c = {
                                MelreroPacket.readUint16(data[0], data[1]) / 100f,
                                MelreroPacket.readUint16(data[2], data[3]) / 100f,
                                MelreroPacket.readUint16(data[4], data[5]) / 100f
                        };
                        listener.onColorChanged(c[0], c[1], c[2]);
                        break;
                }
            } catch (Exception e) {
                // Data shorter than its type needs throws ArrayIndexOutOfBoundsException. That
                // exception is caught here and logged, so it does not leave dispatchPayload.
                AppLogger.INSTANCE.logError(e, "Error while reading MELRERO values.");
            }
        }

        payload.remaining();
    }

    /**
     * The queue is kept at 10 entries: when it is full, the oldest pending packet is dropped to
     * make room.
     */
    public final void enqueue(MelreroPacket packet) {
        ConcurrentLinkedQueue queue = this.pendingQueue;

        if (queue.size() >= 10) {
            this.pendingQueue.poll();
        }

        queue.add(packet);
    }

    public final void onReceive(byte[] value) throws MelreroException {
        if (value == null || value.length < 1) {
            throw new MelreroException("Invalid LENGTH data.");
        }

        // High nibble: packet type (0 single, 1 first fragment, 2 continuation); low nibble: length or sequence number.
        byte headerByte = value[0];
        // A header byte with its top bit set sign-extends to a negative int. Shifting it with >>>
        // 4 then gives a large value that fails the type check.
        int type = headerByte >>> 4;
        int seq = headerByte & 0x0F;

        if (type < 0 || type > 2) {
            throw new MelreroException("Invalid TYPE data.");
        }

        if (type == 0) {
            // For type 0 the low nibble is the payload length, which must fit in the bytes after
            // the header: 0x05 needs at least 6 bytes.
            if (seq > value.length - 1) {
                throw new MelreroException("Invalid LENGTH data.");
            }
            dispatchPayload(ByteBuffer.wrap(value, 1, seq));
        }

        PacketTimeoutTimer timer = this.receiveTimer;
        if (type == 1) {
            if (value.length < 2) {
                throw new MelreroException("Invalid LENGTH data.");
            }
            // The low nibble and the next byte form a 12-bit total length: 0x10 then 0x14 means 20
            // bytes. With a 16-byte frame, 14 of them arrive now and 6 remain.
            int fullLength = ((seq & 0xFF) << 8) | (value[1] & 0xFF);
            int payloadLen = value.length - 2;
            // Allocating at least this frame's data length keeps the first put from overflowing
            // even when the declared total is shorter.
            ByteBuffer buffer = ByteBuffer.allocate(Math.max(fullLength, payloadLen));
            buffer.put(value, 2, payloadLen);
            this.receiveBuffer = buffer;
            this.remainingBytes = fullLength - payloadLen;
            // A first fragment is acknowledged with status 0 and sequence 0, and the counter
            // restarts before any continuation arrives.
            this.sendStatus(0, 0);
            this.sequenceNumber = 0;

            if (this.remainingBytes <= 0) {
                dispatchPayload(takeReceived());
            } else {
                // The 500 ms receive timer only runs while more bytes are due.
                timer.start();
            }
        }

        if (type == 2) {
            if (this.receiveBuffer == null) {
                throw new MelreroException("Unexpected continuation fragment.");
            }
            int dataLen = value.length - 1;
            // A continuation that would run past the declared total is rejected rather than
            // growing the buffer.
            if (dataLen > this.receiveBuffer.remaining()) {
                throw new MelreroException("Invalid LENGTH data.");
            }
            this.receiveBuffer.put(value, 1, dataLen);
            this.remainingBytes -= dataLen;
            // The wait restarts: the timer is cancelled, the fragment is acknowledged with its own
            // sequence, and the timer starts again below if bytes are still missing.
            timer.cancel();
            sendStatus(0, seq);
            sequenceNumber = seq;

            if (remainingBytes <= 0) {
                dispatchPayload(takeReceived());
            } else {
                timer.start();
            }
        }
    }

    private ByteBuffer takeReceived() {
        ByteBuffer buffer = this.receiveBuffer;
        this.receiveBuffer = null;
        // flip() sets the limit to the bytes written and the position to 0, so dispatchPayload
        // reads the message from its start.
        buffer.flip();
        return buffer;
    }

    public final void sendStatus(int status, int sequence) {
        try {
            // StatusHeader throws for a status other than 0 or 1, or a sequence outside 0 to 15.
            // That exception is logged instead of anything being written.
            StatusHeader header = new StatusHeader(status, sequence);

            byte[] statusPacket = {header.statusByte};

            transport.writeValue(
                    BleUuids.CUSTOM_SERVICE_UUID,
                    BleUuids.CUSTOM_CHAR_STATUS,
                    statusPacket
            );
        } catch (MelreroException e) {
            AppLogger.INSTANCE.logException(e);
        }
    }

    public final void sendPacket(MelreroPacket packet) {
        int payloadLen = packet.payload.length;
        // The two extra bytes are the type and length bytes that come before the payload.
        int totalLen = payloadLen + 2;
        int maxPayloadSingle = 12;
        int maxSingleMsg = 14;

        if (totalLen < 16 && packet.fragmented) {
            // Single packet: the header byte carries the total length, type 0 in the high nibble.
            byte[] singlePacket = new byte[payloadLen + 3];
            singlePacket[0] = (byte) totalLen;
            singlePacket[1] = (byte) (packet.type & 0xFF);
            singlePacket[2] = (byte) (payloadLen & 0xFF);
            System.arraycopy(packet.payload, 0, singlePacket, 3, payloadLen);

            packet.fragmented = true;

            if (this.transport.writeValue(
                    BleUuids.CUSTOM_SERVICE_UUID, BleUuids.CUSTOM_CHAR_DATA, singlePacket
            )) {
                packet.offset = payloadLen;
                return;
            }
            // In this branch a failed write clears currentPacket without a retry, so
            // SendLoopThread moves on to the next queued packet.
            this.currentPacket = null;
            return;
        }

        // First fragment: type 1 plus a 12-bit total length spread over the first two bytes.
        int sendLen = Math.min(totalLen, maxSingleMsg);
        // The first frame holds two header bytes, then the type, the length and up to 12 payload
        // bytes. A 30-byte payload gives totalLen 32 and a 16-byte frame carrying 12 payload
        // bytes, leaving 18 bytes for sendChunk.
        byte[] fullPacket = new byte[sendLen + 2];

        fullPacket[0] = (byte) ((1 << 4) | (totalLen >>> 8));
        fullPacket[1] = (byte) (totalLen & 0xFF);
        fullPacket[2] = (byte) (packet.type & 0xFF);
        fullPacket[3] = (byte) (payloadLen & 0xFF);

        int payloadLen2 = Math.min(payloadLen, maxPayloadSingle);
        System.arraycopy(packet.payload, 0, fullPacket, 4, payloadLen2);

        packet.fragmented = false;

        if (this.transport.writeValue(
                BleUuids.CUSTOM_SERVICE_UUID, BleUuids.CUSTOM_CHAR_DATA, fullPacket
        )) {
            packet.offset = payloadLen2;
            // offset records where sendChunk must continue, and resendTimer triggers a resend if
            // it expires first.
            this.resendTimer.start();
        } else {
            // After a failed write it waits 50 ms and calls retryCurrent, which sends
            // currentPacket again from the start.
            SystemClock.sleep(50);
            retryCurrent();
        }
    }

    public final void sendChunk(MelreroPacket packet, int seqNum) {
        // Continuation frames carry up to 15 payload bytes after their header, so the 18 bytes
        // left in the example above go out as 15 and then 3.
        int remaining = packet.payload.length - packet.offset;
        int sendLen = Math.min(remaining, 15);

        // With nothing left to send the packet is finished, and clearing currentPacket lets the
        // loop take the next one.
        if (remaining < 1) {
            this.currentPacket = null;
            return;
        }

        byte[] fragment = new byte[sendLen + 1];
        // High nibble 2 marks a continuation. seqNum fills the low nibble and stays apart from the
        // type only when it is between 0 and 15.
        int headerByte = (2 << 4) | seqNum;
        fragment[0] = (byte) headerByte;
        System.arraycopy(packet.payload, packet.offset, fragment, 1, sendLen);

        if (transport.writeValue(
                BleUuids.CUSTOM_SERVICE_UUID, BleUuids.CUSTOM_CHAR_DATA, fragment
        )) {
            packet.offset += sendLen;
            resendTimer.start();
        } else {
            SystemClock.sleep(50);
            retryCurrent();
        }
    }

    public final void retryCurrent() {
        if (this.currentPacket == null) {
            return;
        }

        this.currentPacket.retryCount++;
        // retryCount is raised before the test, so four resends follow the first attempt and the
        // fifth failure drops the packet.
        if (this.currentPacket.retryCount < 5) {
            sendPacket(this.currentPacket);
        } else {
            this.currentPacket = null;
        }
    }
}
