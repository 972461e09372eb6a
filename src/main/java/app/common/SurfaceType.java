/*
 * Three surface kinds, each mapped to a color resource.
 */
package app.common;

import app.log.ErrorHandler;

import kotlin.enums.EnumEntries;
import ob.b_2;

import org.mibevel.R;

public enum SurfaceType {
    PAVED,
    UNPAVED,
    UNKNOWN;

    private static final EnumEntries entries = new b_2(values());

    public final int getColorRes() {
        // The mapping goes by ordinal, so reordering or inserting constants changes which color
        // each kind gets.
        int ordinal = ordinal();
        if (ordinal == 0) {
            return R.color.pavedSurface;
        }
        if (ordinal == 1) {
            return R.color.unpavedSurface;
        }
        if (ordinal == 2) {
            return R.color.unknownSurface;
        }
        ErrorHandler.throwNoWhenBranchMatched();
        return 0;
    }
}
