/*
 * Immutable options for a FlaggedMarker. toMarker rejects a missing position, then copies
 * position, icon, the drag flag, priority and z-index onto a new marker. writeToParcel flattens
 * the three extra values into ints.
 */
package app.map.markers;

import android.os.Parcel;
import android.os.Parcelable;

import org.maplibre.android.exceptions.InvalidMarkerPositionException;
import org.maplibre.android.geometry.LatLng;

import app.core2.MapMarkerOptions;
import app.purchase2.ParcelCreator;

public final class FlaggedMarkerOptions extends MapMarkerOptions {
    public static final Parcelable.Creator<FlaggedMarkerOptions> CREATOR = new ParcelCreator( 12 );
    public final boolean enabled;
    public final Integer priority;
    public final Integer zIndex;

    public FlaggedMarkerOptions( boolean enabled, Integer priority, Integer zIndex ) {
        this.enabled = enabled;
        this.priority = priority;
        this.zIndex = zIndex;
    }

    @Override
    public FlaggedMarker toMarker() {
        LatLng position = this.position;
        // The position is inherited and may be null; in that case InvalidMarkerPositionException
        // is thrown and no marker is built.
        if ( position == null ) {
            throw new InvalidMarkerPositionException();
        }
        FlaggedMarker marker = new FlaggedMarker( this );
        marker.setPosition( position );
        marker.d( this.icon );
        marker.dragEnabled = this.enabled;
        marker.priority = this.priority;
        marker.zIndex = this.zIndex;
        return marker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel out, int flags ) {
        // Every value becomes ints: the flag is written as 0 or 1, and each nullable Integer as 0
        // for null or as 1 followed by its value. So enabled true, priority null and zIndex 5
        // write 1, 0, 1, 5.
        out.writeInt(  this.enabled ? 1 : 0  );
        if (  this.priority == null  ) {
            out.writeInt( 0 );
        } else {
            out.writeInt( 1 );
            out.writeInt( this.priority );
        }
        if (  this.zIndex == null  ) {
            out.writeInt( 0 );
        } else {
            out.writeInt( 1 );
            out.writeInt( this.zIndex );
        }
    }

    // The argument is ignored; all values take their defaults.
    public FlaggedMarkerOptions( int mask ) {
        this(  false, null, null  );
    }
}
