package app.map.markers;

import android.os.Parcel;
import android.os.Parcelable;

import org.maplibre.android.exceptions.InvalidMarkerPositionException;
import org.maplibre.android.geometry.LatLng;

import app.core2.MapMarkerOptions;
import app.purchase2.ParcelCreator;

/**
 * Options of a goal or point-of-interest marker: its label, the goal's uid, whether the goal is in
 * progress, and the place's name, street and region for the info window.
 */
public final class GoalMarkerData extends MapMarkerOptions {
    public static final Parcelable.Creator<GoalMarkerData> CREATOR = new ParcelCreator( 9 );
    public String label;
    public Integer uid;
    public boolean inProgress;
    public String name;
    public String street;
    public String region;

    public GoalMarkerData() {
    }

    public GoalMarkerData( String label, Integer uid, boolean inProgress ) {
        this.label = label;
        this.uid = uid;
        this.inProgress = inProgress;
    }

    /** The marker carries the uid as iconRes, the label (or the place's name) and the in-progress flag. */
    @Override
    public LabelMarker toMarker() {
        sync();
        LatLng position = this.position;
        if ( position == null ) {
            throw new InvalidMarkerPositionException();
        }
        if ( title == null ) {
            title = name;
        }
        if ( description == null ) {
            description = street != null && region != null ? street + ", " + region : street != null ? street : region;
        }
        LabelMarker marker = new LabelMarker( this );
        marker.setPosition( position );
        marker.d( this.icon );
        marker.iconRes = uid;
        marker.label = label != null ? label : name;
        marker.selected = inProgress;
        return marker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The label, the uid as a presence int and its value, then the flag; ParcelCreator(9) reads it back. */
    @Override
    public void writeToParcel( Parcel out, int flags ) {
        out.writeString( label );
        if ( uid == null ) {
            out.writeInt( 0 );
        } else {
            out.writeInt( 1 );
            out.writeInt( uid );
        }
        out.writeInt( inProgress ? 1 : 0 );
    }
}
