/*
 * Holds the finished heatmap image bytes, the only HeatmapState case that carries data. Equality,
 * hashing and toString all use the array's contents, so two states with equal bytes are equal.
 */
package app.heatmap.widget;

import java.util.Arrays;

import yc.r0_2;

@kotlinx.serialization.Serializable
public final class HeatmapAvailable implements HeatmapState {
    public static final HeatmapAvailableCompanion Companion = new HeatmapAvailableCompanion();

    /**
     * The reference is stored as given, so later changes to the caller's array show through here.
     */
    public final byte[] image;

    public HeatmapAvailable(byte[] bArr) {
                this.image = bArr;
    }

    public HeatmapAvailable(int i, byte[] bArr) {
        // Bit 0 of the mask means the image element was read. A mask of 0 means it was missing,
        // and the call plus the throw end construction.
        if (1 != (i & 1)) {
            r0_2.f(i, 1, HeatmapAvailableSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.image = bArr;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!HeatmapAvailable.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        return Arrays.equals(this.image, ((HeatmapAvailable) other).image);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.image);
    }

    public final String toString() {
        return w0.g_2.j("Available(image=", Arrays.toString(this.image), ")");
    }
}
