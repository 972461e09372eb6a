/*
 * Holds one message for MelreroProtocol: a type code, a payload byte array, and the send-progress
 * fields retryCount, offset and fragmented that the protocol updates while writing it. A packet
 * can be built from text, from raw bytes, or from a level plus a 32-bit mask. Static and instance
 * readers decode big-endian unsigned integers from the payload.
 */
package melrero;

import java.nio.charset.StandardCharsets;

public final class MelreroPacket {
    public final byte[] payload;
    public final int type;
    public int retryCount;
    public int offset;
    public boolean fragmented;

    public MelreroPacket(String value) {
        // Keeps at most the first 40 characters and encodes them as ISO-8859-1, one byte per
        // character, so the payload is at most 40 bytes.
        this.payload = (value.length() > 40 ? value.substring(0, 40) : value).getBytes(StandardCharsets.ISO_8859_1);

        this.type = 18;
        this.fragmented = false;
    }

    /**
     * Stores the given array itself rather than a copy.
     */
    public MelreroPacket(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
        this.retryCount = 0;
        this.offset = 0;
        this.fragmented = false;
    }

    public MelreroPacket(int level, int visibilityMask, boolean invisible) {
        // Type is 17 when invisible and 16 otherwise. The payload is the low byte of level
        // followed by visibilityMask in big-endian order: level 3 with mask 0x01020304 gives 03 01
        // 02 03 04.
        this.type = invisible ? 17 : 16;
        this.fragmented = false;

        this.payload = new byte[5];

        this.payload[0] = (byte) (level & 0xFF);
        this.payload[1] = (byte) ((visibilityMask >> 24) & 0xFF);
        this.payload[2] = (byte) ((visibilityMask >> 16) & 0xFF);
        this.payload[3] = (byte) ((visibilityMask >> 8) & 0xFF);
        this.payload[4] = (byte) (visibilityMask & 0xFF);
    }

    public static int readUint16(byte b0, byte b1) {
        // Masking with 0xFF stops negative bytes from sign-extending: 0x01, 0xF4 gives 500.
        return (b0 & 0xFF) << 8 | (b1 & 0xFF);
    }

    /**
     * Big-endian; the int result is negative when b0 has its top bit set.
     */
    public static int readUint32(byte b0, byte b1, byte b2, byte b3) {
        return (b0 & 0xFF) << 24 | (b1 & 0xFF) << 16
                | (b2 & 0xFF) << 8 | (b3 & 0xFF);
    }

    /**
     * Needs at least 10 payload bytes and throws ArrayIndexOutOfBoundsException otherwise;
     * readUint32Array likewise needs 12.
     */
    public final int[] readUint16Array() {
        byte[] p = payload;
        return new int[]{
                readUint16(p[0], p[1]),
                readUint16(p[2], p[3]),
                readUint16(p[4], p[5]),
                readUint16(p[6], p[7]),
                readUint16(p[8], p[9])
        };
    }

    public final int[] readUint32Array() {
        byte[] p = payload;
        return new int[]{
                readUint32(p[0], p[1], p[2], p[3]),
                readUint32(p[4], p[5], p[6], p[7]),
                readUint32(p[8], p[9], p[10], p[11])
        };
    }
}
