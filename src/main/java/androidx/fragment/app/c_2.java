// Stand-in (knot): fragment's BackStackState (package-private in fragment; R8 name c_2). Its creator is the merged
// app.geo.ParcelCreator (kind 9), which builds it from a parcel; the parcel is handed on to the library's own state.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.geo.ParcelCreator(9);

    public final BackStackState state;

    public c_2(Parcel in) {
        state = BackStackState.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        state.writeToParcel(dest, flags);
    }
}
