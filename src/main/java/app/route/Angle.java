// The app's own app.route.Angle: the altitude figures a recording sends with each location (current altitude, ascent, descent; whole metres).
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

public final class Angle implements Parcelable {

    public static final Parcelable.Creator<Angle> CREATOR = new Parcelable.Creator<Angle>() {
        @Override
        public Angle createFromParcel(Parcel parcel) {
            // Reads the three ints in the order writeToParcel writes them (altitude, ascent,
            // descent), so changing the order on one side only would swap the values read back.
            return new Angle(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Angle[] newArray(int size) {
            return new Angle[size];
        }
    };

    /**
     * All three fields are final ints, set once by the constructor and never changed.
     */
    public final int altitude;

    public final int ascent;

    public final int descent;

    public Angle(int altitude, int ascent, int descent) {
        this.altitude = altitude;
        this.ascent = ascent;
        this.descent = descent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only plain ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(altitude);
        parcel.writeInt(ascent);
        parcel.writeInt(descent);
    }
}
