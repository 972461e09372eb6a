// Stand-in: a view's saved state under the name the code uses: the superclass state, then one int (the shape of
// AndroidX's NestedScrollView.SavedState, whose creator R8 merged into app.purchase2.ParcelCreator); hands on to
// View.BaseSavedState.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ParcelableHolder extends View.BaseSavedState {
    public int savedValue;

    public ParcelableHolder(Parcel source) {
        super(source);
    }

    public ParcelableHolder(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(savedValue);
    }
}
