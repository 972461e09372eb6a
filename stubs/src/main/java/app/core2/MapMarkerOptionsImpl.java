// Stand-in: MapLibre Android's MarkerOptions under the name the app uses (native renderer does not load here): the
// options app.purchase2.ParcelCreator (kind 14) reads back; toMarker builds the tree's own
// org.maplibre.android.annotations.Marker from them (by reflection, since the stubs build does not hold it).
package app.core2;

import android.os.Parcel;
import org.maplibre.android.exceptions.InvalidMarkerPositionException;

public class MapMarkerOptionsImpl extends MapMarkerOptions {
    @Override
    @SuppressWarnings("unchecked")
    public <M extends Annotation2> M toMarker() {
        if (position == null) throw new InvalidMarkerPositionException();
        try {
            return (M) Class.forName("org.maplibre.android.annotations.Marker")
                    .getConstructor(MapMarkerOptions.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes what ParcelCreator's kind 14 reads, in its order. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(position, flags);
        out.writeString(title);
        out.writeString(description);
        out.writeByte((byte) (icon != null ? 1 : 0));
        if (icon != null) {
            out.writeString(icon.id);
            out.writeParcelable(icon.bitmap, flags);
        }
    }
}
