/*
 * One Parcelable.Creator class serves two parcelable types, chosen by the type passed in. Each
 * type reads fields in the order its own writeToParcel writes them.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    // 0 creates WaySurfaceData, anything else WaySurfaceIndexRange
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.type) {
            case 0:
                // The read order must match WaySurfaceData.writeToParcel: enum name, percentile,
                // absoluteLength, range count, then each range. valueOf throws on a name that is
                // not a constant.
                WaySurfaceType surfaceType = WaySurfaceType.valueOf(source.readString());
                double percentile = source.readDouble();
                double absoluteLength = source.readDouble();
                int size = source.readInt();
                // The count sizes the list and bounds the loop. A negative count makes the
                // ArrayList constructor throw.
                ArrayList arrayList = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    arrayList.add(WaySurfaceIndexRange.CREATOR.createFromParcel(source));
                }
                return new WaySurfaceData(surfaceType, percentile, absoluteLength, arrayList);
            default:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // constructor argument.
                return new WaySurfaceIndexRange(source.readInt(), source.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new WaySurfaceData[size];
            default:
                return new WaySurfaceIndexRange[size];
        }
    }
}
