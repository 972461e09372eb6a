/*
 * Exchanges drive parameter text with a LoupDevice over fixed 20-byte BLE packets. sendValue
 * stamps a value with the time, splits it into 18-byte chunks and queues one write per chunk.
 * onPacketReceived reassembles incoming chunks in responseBuffer; on the last chunk it pairs the
 * comma-separated results by position with parameterIds and applies each pair to the device. All
 * three instance methods are synchronized on the client.
 */
package device.drive;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.ble.BleUuids;
import app.ble.CharacteristicPayload;
import app.ble.LoupDevice;
import logging.AppLogger;

public final class DriveDataClient {
    /**
     * This charset gives one byte per ASCII character, which sendValue relies on when it uses byte
     * counts as substring indexes.
     */
    public static final Charset ASCII_CHARSET = StandardCharsets.US_ASCII;

    public final LoupDevice connection;

    public StringBuilder responseBuffer;
    /**
     * Index expected for the next incoming chunk, matched against the low six bits of its header.
     */
    public byte sequence;
    public final ConcurrentLinkedQueue<String> pendingRequests;
    public List<String> pendingSubscriptions;
    public List<String> parameterIds;

    public DriveDataClient(LoupDevice connection) {
        this.connection = connection;
        this.pendingRequests = new ConcurrentLinkedQueue<>();
        this.sequence = 0;
        this.pendingSubscriptions = null;
        this.parameterIds = null;
    }

    // Header byte: bit 6 marks the first chunk, bit 7 the last one, the low six bits hold the chunk index.
    public static byte buildHeader(int index, boolean isFirst, boolean isLast) {
        // Example: index 66 with only the last flag gives 0x80 + 2 = 0x82; index 0 with both flags
        // gives 0xC0.
        byte result = isFirst ? (byte) 0x40 : 0x00;
        result += isLast ? (byte) 0x80 : 0x00;
        result += (byte) (index % 64);
        return result;
    }

    public synchronized void onPacketReceived(byte[] payload) {
        // Anything but a 20-byte packet whose first byte is 0x00 is dropped silently.
        boolean isLength = payload != null && payload.length == 20;
        if (!isLength || payload[0] != 0x00)
            return;

        byte payloadHeader = payload[1];
        boolean lastPacket = ((payloadHeader & (byte) 0x80) == (byte) 0x80);
        boolean firstPacket = ((payloadHeader & (byte) 0x40) == (byte) 0x40);

        // A first chunk, or one with an unexpected index, restarts the response. An out-of-order
        // chunk therefore discards the earlier text and becomes the new start.
        if (firstPacket || (byte) (payloadHeader & (byte) 0x3F) != sequence) {
            //reset buffer and sequence
            responseBuffer = new StringBuilder();
            sequence = 0;
        }

        byte[] rawData = new byte[18];
        System.arraycopy(payload, 2, rawData, 0, 18);
        // trim strips the zero padding, and any spaces, at both ends of the chunk.
        final String partialData = new String(rawData, StandardCharsets.US_ASCII).trim();
        responseBuffer.append(partialData);
        sequence++;

        // the last chunk completes the response
        if (lastPacket) {
            // results are matched to the subscribed parameter ids by position
            if (parameterIds != null && parameterIds.size() > 0) {
                // Example: "12,3.5,on" with three ids applies three pairs in order, while with two
                // ids nothing is applied. split drops trailing empty fields, so "12,3," yields two
                // results.
                String[] results = responseBuffer.toString().split(",");
                int sizeResult = results.length;
                //log an error when sizes don't match
                if (parameterIds.size() != sizeResult) {
                    AppLogger.logger.warning("Error in subscription: sizes of parameter ids and results are different", new Object[0]);
                    return;
                }
                for (int i = 0; i < sizeResult; i++) {
                    final String id = parameterIds.get(i);
                    final String value = results[i];
                    connection.applyParameter(id, value);
                }
            } else {
                AppLogger.logger.warning("Warning: no parameters subscribed. subscribeDriveData() to subscribe parameters.", new Object[0]);
            }
        }
    }

    public synchronized void sendNextRequest() {
        if (pendingRequests.size() > 0) {
            // peek leaves the request in the queue, so repeated calls resend the same head.
            String msg = pendingRequests.peek();
            // The request is sent as one chunk, with first and last set in byte 0 and the text
            // from byte 1, so a request holds at most 19 bytes.
            byte header = buildHeader(0, true, true);
            byte[] payload = new byte[20];
            payload[0] = header;
            int index = 1;
            for (byte b : msg.getBytes(StandardCharsets.US_ASCII)) {
                payload[index++] = b;
            }
            CharacteristicPayload req =
                    new CharacteristicPayload(BleUuids.VENDOR_SERVICE_P,
                            BleUuids.VENDOR_CHAR_T, payload);
            connection.enqueueWrite(req, false);
        }
    }

    public synchronized void sendValue(String id, String value) {
        StringBuilder messageBuilder = new StringBuilder();

        // Any id that is not exactly one character long returns without sending or logging.
        if (id.length() != 1) {
            return;
        }

        messageBuilder.append(id);
        Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(2000, 0, 1);
        long mobileTime = (System.currentTimeMillis() - calendar.getTimeInMillis()) / 1000;
        String timeString = Long.toHexString(mobileTime);
        // The layout needs exactly eight hex digits. Counts below 0x10000000 seconds, or longer
        // than eight digits, are logged and replaced by zeros.
        if (timeString.length() != 8) {
            AppLogger.logger.error("Failure in time function or we are in the year 2136 ...", new Object[0]);
            timeString = "00000000";
        }
        messageBuilder.append(timeString);
        messageBuilder.append(value);
        String message = messageBuilder.toString();
        /************************************
         **** FRAGMENT THE DATA IN CHUNKS ***
         ************************************/
        int chunks = (message.getBytes(ASCII_CHARSET).length / 18);

        int startIndex = 0;
        int endIndex = 0;
        for (int index = 0; index < chunks + 1; index++) {

            byte header = buildHeader(index, index == 0, index == chunks);
            endIndex = startIndex + (index == chunks ? message.getBytes(ASCII_CHARSET).length - startIndex : 18);

            String substring = message.substring(startIndex, endIndex);
            //per chunk, a write request is added to queue

            final byte[] payload = new byte[20];
            //start byte
            payload[0] = (byte) 0x01;
            //add header
            payload[1] = header;
            //add parameter message
            int subIdx = 2;
            for (byte b : substring.getBytes(ASCII_CHARSET)) {
                payload[subIdx++] = b;
            }
            CharacteristicPayload req =
                    new CharacteristicPayload(BleUuids.VENDOR_SERVICE_N,
                            BleUuids.VENDOR_CHAR_R, payload);
            connection.enqueueWrite(req, true);

            startIndex = endIndex;
        }
    }
}
