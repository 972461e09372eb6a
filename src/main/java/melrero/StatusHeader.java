/*
 * Packs a status of 0 or 1 into the high nibble and a sequence number from 0 to 15 into the low
 * nibble of one byte: status 1 with sequence 3 gives 0x13.
 */
package melrero;

import org.mibevel.lib.externaldevices.technical.melrero.MelreroException;

public final class StatusHeader {
    public final byte statusByte;

    public StatusHeader(int status, int sequenceNum) throws MelreroException {
        if (status < 0 || status > 1) {
            throw new MelreroException("Invalid status.");
        }

        if (sequenceNum < 0 || sequenceNum > 15) {
            throw new MelreroException("Seq. Nr out of range.");
        }

        this.statusByte = (byte) ((status << 4) | (sequenceNum & 0x0F));
    }
}
