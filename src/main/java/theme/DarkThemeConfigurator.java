// no body in the tree: the parcel type app.purchase2.ParcelCreator builds for kind 8 (read in its own constructor, like
// kinds 6 and 7); no class of the tree writes it and nothing shows its fields, so it reads none.
package theme;

import android.os.Parcel;

public final class DarkThemeConfigurator {
    public DarkThemeConfigurator(Parcel parcel) {
    }
}
