/*
 * Options that produce a BasicMarker. toMarker checks the inherited position, builds the marker
 * from these options, and copies position, icon, title and description onto it.
 */
package app.map.markers;

import android.os.Parcel;
import android.os.Parcelable;

import org.maplibre.android.annotations.Marker;
import org.maplibre.android.exceptions.InvalidMarkerPositionException;
import org.maplibre.android.geometry.LatLng;

import app.core2.MapMarkerOptions;
import app.purchase2.ParcelCreator;

public final class BasicMarkerOptions extends MapMarkerOptions {
    public static final Parcelable.Creator<BasicMarkerOptions> CREATOR = new ParcelCreator( 10 );

    public BasicMarkerOptions() {
    }

    @Override
    public Marker toMarker() {
        LatLng position = this.position;
        // A null position makes toMarker throw InvalidMarkerPositionException before any marker is
        // created.
        if ( position == null ) {
            throw new InvalidMarkerPositionException();
        }
        Marker marker = new BasicMarker( this );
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
        // Only the constant 1 is written here; position, icon, title and description are not put
        // into the parcel by this method.
        out.writeInt( 1 );
    }
}
