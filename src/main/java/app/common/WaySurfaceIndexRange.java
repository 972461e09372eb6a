/*
 * Immutable pair of fromIndex and toIndex, with value equality over both ints, that can travel
 * through an Android Parcel. writeToParcel writes fromIndex and then toIndex, so ParcelCreator(1)
 * must read them back in that same order.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class WaySurfaceIndexRange implements Parcelable {
	public WaySurfaceIndexRange(int fromIndex, int toIndex) {
		super();

		this.fromIndex = fromIndex;
		this.toIndex = toIndex;
	}

	public final int fromIndex;
	
	public final int toIndex;

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof WaySurfaceIndexRange)) return false;
		
		WaySurfaceIndexRange o = (WaySurfaceIndexRange)other;
		if (fromIndex != o.fromIndex) return false;
		if (toIndex != o.toIndex) return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		int result = fromIndex;
		result = 31 * result + toIndex;
		return result;
	}
	
	@Override
	public String toString() {
		return "WaySurfaceIndexRange(" +
				"fromIndex=" + fromIndex + ", " +
				"toIndex=" + toIndex + ")";
	}
	
	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no special contents to report.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(fromIndex);
		out.writeInt(toIndex);
	}

	public static final Parcelable.Creator<WaySurfaceIndexRange> CREATOR = new ParcelCreator(1);

}
