/*
 * Options with optional x and y offsets that build an IconMarker. toMarker copies position, icon,
 * title and description but not the offsets, while writeToParcel records only the two offsets.
 */
package app.map.markers;

import android.os.Parcel;
import android.os.Parcelable;

import org.maplibre.android.annotations.Marker;
import org.maplibre.android.exceptions.InvalidMarkerPositionException;
import org.maplibre.android.geometry.LatLng;

import app.core2.MapMarkerOptions;
import app.purchase2.ParcelCreator;

public final class IconMarkerOptions extends MapMarkerOptions {
    public static final Parcelable.Creator<IconMarkerOptions> CREATOR = new ParcelCreator( 11 );
    public final Integer offsetX;
    public final Integer offsetY;

    public IconMarkerOptions( Integer offsetX, Integer offsetY ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public Marker toMarker() {
        LatLng position = this.position;
        // A null position throws InvalidMarkerPositionException, so a position must be set before
        // toMarker is called.
        if ( position == null ) {
            throw new InvalidMarkerPositionException();
        }
        Marker marker = new IconMarker( this );
        marker.setPosition( position );
        marker.d( this.icon );
        marker.f = this.title;
        marker.c();
        marker.d = this.description;
        marker.c();
        return marker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel out, int flags ) {
        // Each offset is written as a presence int, followed by its value when present. offsetX 3
        // and offsetY null write 1, 3, 0; position, icon, title and description are not written.
        if (  this.offsetX == null  ) {
            out.writeInt( 0 );
        } else {
            out.writeInt( 1 );
            out.writeInt( this.offsetX );
        }
        if (  this.offsetY == null  ) {
            out.writeInt( 0 );
        } else {
            out.writeInt( 1 );
            out.writeInt( this.offsetY );
        }
    }
}
