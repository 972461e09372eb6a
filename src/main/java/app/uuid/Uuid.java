/*
 * Immutable 128-bit identifier held as two longs, with value equality, unsigned ordering and the
 * usual hyphenated 36-character text form.
 */
package app.uuid;

import kotlin.text.Charsets;

import java.io.Serializable;

import util.ContinentNames;

@SuppressWarnings("serial")
public final class Uuid implements Comparable, Serializable {
    public final long mostSignificantBits;
    public final long leastSignificantBits;
    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object obj) {
        Uuid otherUuid = (Uuid) obj;
        long j = this.mostSignificantBits;
        long j2 = otherUuid.mostSignificantBits;
        // XOR with Long.MIN_VALUE flips the sign bit, so Long.compare orders each half as an
        // unsigned number, high half first. Example: a high half of 0x8000000000000000 sorts after
        // 1, although it is negative as a signed long.
        return j != j2 ? Long.compare(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE) : Long.compare(this.leastSignificantBits ^ Long.MIN_VALUE, otherUuid.leastSignificantBits ^ Long.MIN_VALUE);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
    }

    public final int hashCode() {
        // Folds both halves into one long with XOR, then folds its top 32 bits into the low 32.
        long j = this.mostSignificantBits ^ this.leastSignificantBits;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        byte[] bArr = new byte[36];
        ContinentNames.formatBytesInto(this.mostSignificantBits, bArr, 0, 0, 4);
        // Byte 45 is ASCII '-'. Hyphens at 8, 13, 18 and 23 give the 8-4-4-4-12 grouping, with the
        // first three groups taken from mostSignificantBits and the last two from
        // leastSignificantBits.
        bArr[8] = 45;
        ContinentNames.formatBytesInto(this.mostSignificantBits, bArr, 9, 4, 6);
        bArr[13] = 45;
        ContinentNames.formatBytesInto(this.mostSignificantBits, bArr, 14, 6, 8);
        bArr[18] = 45;
        ContinentNames.formatBytesInto(this.leastSignificantBits, bArr, 19, 0, 2);
        bArr[23] = 45;
        ContinentNames.formatBytesInto(this.leastSignificantBits, bArr, 24, 2, 8);
        return new String(bArr, Charsets.UTF_8);
    }
}
