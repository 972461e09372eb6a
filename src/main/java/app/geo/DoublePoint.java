/*
 * Mutable latitude and longitude pair that can be written to a Parcel. It writes latitude first,
 * then longitude, and the CREATOR must read them back in that order.
 */
package app.geo;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePoint implements Parcelable {

    public static final Parcelable.Creator<DoublePoint> CREATOR = new ParcelCreator(3);

    public double latitude;

    public double longitude;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DoublePoint)) {
            return false;
        } else {
            DoublePoint other = (DoublePoint) obj;
            return this.longitude == other.longitude && this.latitude == other.latitude;
        }
    }

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each coordinate's 64-bit pattern is folded to 32 bits by XOR of its halves, and
        // latitude's part is weighted by 31 before longitude's is added.
        return (int) (latitudeBits ^ latitudeBits >>> 32) * 31
                + (int) (longitudeBits >>> 32 ^ longitudeBits);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() makes a null parcel throw NullPointerException before anything is written.
        parcel.getClass();
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }
}
