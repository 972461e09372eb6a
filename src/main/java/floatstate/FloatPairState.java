// App class no file holds, written from its one caller (app.purchase2.ParcelCreator, kind 5): two floats and an
// optional nested state; it writes what that creator reads, in the same order (second value first, then the first,
// then 1 and the nested state, or 0 without one).
package floatstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.purchase2.ParcelCreator;

public final class FloatPairState implements Parcelable {
    public static final Parcelable.Creator<FloatPairState> CREATOR = new ParcelCreator(5);

    public float firstValue;
    public float secondValue;
    public Parcelable nestedState;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(secondValue);
        out.writeFloat(firstValue);
        if (nestedState != null) {
            out.writeInt(1);
            out.writeParcelable(nestedState, flags);
        } else {
            out.writeInt(0);
        }
    }
}
