/*
 * An ArrayList of MapMarkerOptions identified by a key fixed in the constructor; equals and
 * hashCode use only that key.
 */
package app.map.markers;

import java.util.ArrayList;

import app.core2.MapMarkerOptions;

public final class MarkerOptionsHashList extends ArrayList<MapMarkerOptions> {
    public final int hashKey;

    public MarkerOptionsHashList( int hashKey ) {
        this.hashKey = hashKey;
    }

    @Override
    public boolean contains( Object element ) {
        // instanceof is false for null, so contains(null) returns false here even when a null
        // element is stored. The same early exit applies to indexOf, lastIndexOf and remove.
        if ( !( element instanceof MapMarkerOptions ) ) {
            return false;
        }
        return super.contains(  (MapMarkerOptions) element  );
    }

    // Lists are equal when they share the same key, whatever their content.
    @Override
    public boolean equals( Object other ) {
        if ( other == null ) {
            return false;
        }
        // The check uses the other object's hashCode, so two lists built with key 3 are equal even
        // if one is empty and the other holds options.
        return other.hashCode() == this.hashKey;
    }

    @Override
    public int hashCode() {
        return this.hashKey;
    }

    @Override
    public int indexOf( Object element ) {
        if ( !( element instanceof MapMarkerOptions ) ) {
            return -1;
        }
        return super.indexOf(  (MapMarkerOptions) element  );
    }

    @Override
    public int lastIndexOf( Object element ) {
        if ( !( element instanceof MapMarkerOptions ) ) {
            return -1;
        }
        return super.lastIndexOf(  (MapMarkerOptions) element  );
    }

    @Override
    public boolean remove( Object element ) {
        if ( !( element instanceof MapMarkerOptions ) ) {
            return false;
        }
        return super.remove(  (MapMarkerOptions) element  );
    }
}
