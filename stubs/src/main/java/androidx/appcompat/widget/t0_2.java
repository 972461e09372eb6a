// Stand-in: appcompat's AppCompatSpinner.SavedState (package-private in appcompat; R8 name t0_2), as the merged creator
// app.geo.ParcelCreator (kind 7) reads it: the view's saved state, then a = whether the drop-down shows.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.view.View;

public class t0_2 extends View.BaseSavedState {
    public boolean a;

    public t0_2(Parcel in) {
        super(in);
    }
}
