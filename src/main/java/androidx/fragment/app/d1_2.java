// Stand-in (knot): fragment's FragmentManager.LaunchedFragmentInfo (package-private in fragment; R8 name d1_2):
// a = the launching fragment's id, b = the request code, written in that order as the library does. Its creator is
// the merged app.geo.ParcelCreator (kind 10).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class d1_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.geo.ParcelCreator(10);

    public String a;
    public int b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
    }
}
