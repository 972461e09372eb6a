/*
 * Parcelable record of one surface type's share of a way: a fraction, an absolute length and a
 * list of index ranges. It turns the fraction and the length into display text with the formatter
 * from RouteUtils.getDatabase. It travels between components through a parcel whose layout is
 * fixed by writeToParcel and ParcelCreator case 0.
 */
package app.common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

public final class WaySurfaceData implements Parcelable {

    public static final Parcelable.Creator<WaySurfaceData> CREATOR = new ParcelCreator(0);

    public final WaySurfaceType surfaceType;

    public final double percentile;

    public final double absoluteLength;

    public final ArrayList indexList;

    public WaySurfaceData(WaySurfaceType surfaceType, double percentile, double absoluteLength, ArrayList indexList) {
        this.surfaceType = surfaceType;
        this.percentile = percentile;
        this.absoluteLength = absoluteLength;
        this.indexList = indexList;
    }

    public final String getAbsoluteLengthText(Context context) {
        // Lengths below 0.01 are shown as a minimum text
        if (this.absoluteLength < 0.01) {
            // Exactly 0.01 and above take the formatted path below.
            return RouteUtils.getDatabase(context).getMinimumText();
        }
        UnitFormatter formatter = RouteUtils.getDatabase(context);
        RoundingMode mode = RoundingMode.FLOOR;
        // FLOOR rounds down, so the shown length never exceeds the stored one.
        return formatter.formatDistance(this.absoluteLength, 2, true, mode);
    }

    public final String getPercentileText(Context context) {
        double percentile = this.percentile;
        // Shares below 0.01 are shown as a minimum text
        if (percentile < 0.01) {
            return RouteUtils.getDatabase(context).getNearZeroText();
        }
        // The fraction is scaled to a percentage before formatting. For example, 0.257 becomes
        // 25.7, is formatted with FLOOR rounding, and has " %" appended. 0.01 itself gives 1.
        return RouteUtils.getDatabase(context).formatNumber(percentile * 100, 0, RoundingMode.FLOOR).concat(" %");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaySurfaceData)) {
            return false;
        }
        WaySurfaceData waySurfaceData = (WaySurfaceData) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values used in hashCode.
        return this.surfaceType == waySurfaceData.surfaceType && Double.compare(this.percentile, waySurfaceData.percentile) == 0 && Double.compare(this.absoluteLength, waySurfaceData.absoluteLength) == 0 && this.indexList.equals(waySurfaceData.indexList);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and each double is reduced to
        // an int by XOR of the high and low halves of its bits.
        int hash = this.surfaceType.hashCode() * 31;
        long percentileBits = Double.doubleToLongBits(this.percentile);
        int partial = (hash + ((int) (percentileBits ^ (percentileBits >>> 32)))) * 31;
        long lengthBits = Double.doubleToLongBits(this.absoluteLength);
        return this.indexList.hashCode() + ((partial + ((int) (lengthBits ^ (lengthBits >>> 32)))) * 31);
    }

    public final String toString() {
        return "WaySurfaceData(surfaceType=" + this.surfaceType + ", percentile=" + this.percentile + ", absoluteLength=" + this.absoluteLength + ", indexList=" + this.indexList + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The constant's name is written rather than its ordinal, so renaming a constant breaks
        // reading parcels written earlier.
        dest.writeString(this.surfaceType.name());
        dest.writeDouble(this.percentile);
        dest.writeDouble(this.absoluteLength);
        ArrayList arrayList = this.indexList;
        // The count goes before the ranges so that ParcelCreator can size its read loop.
        dest.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((WaySurfaceIndexRange) it.next()).writeToParcel(dest, flags);
        }
    }
}
