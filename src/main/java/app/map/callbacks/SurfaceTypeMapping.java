/*
 * Builds a table indexed by SurfaceType ordinal that holds 1 for PAVED, 2 for UNPAVED and 3 for
 * UNKNOWN; every other slot stays 0.
 */
package app.map.callbacks;

import app.common.SurfaceType;

// Maps SurfaceType ordinals to switch case indices.
public abstract class SurfaceTypeMapping {
    public static final int[] $SwitchMap$common$SurfaceType;

    static {
        int[] caseIndices = new int[SurfaceType.values().length];
        // If a constant is absent at runtime, the NoSuchFieldError is swallowed and its slot stays
        // 0.
        try {
            caseIndices[SurfaceType.PAVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[SurfaceType.UNPAVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[SurfaceType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$common$SurfaceType = caseIndices;
    }
}
