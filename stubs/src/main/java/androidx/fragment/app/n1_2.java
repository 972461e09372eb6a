// Stand-in: fragment's FragmentState (package-private in fragment; R8 name n1_2), as the merged creator
// app.geo.ParcelCreator (kind 12) builds it from a parcel: hands the parcel on to the library's own FragmentState.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class n1_2 implements Parcelable {
    public final FragmentState state;

    public n1_2(Parcel in) {
        state = FragmentState.CREATOR.createFromParcel(in);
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
