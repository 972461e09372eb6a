/*
 * An ArrayList of markers whose equality and hash come from a key fixed at construction, not from
 * its elements.
 */
package app.map.markers;

import java.util.ArrayList;

import org.maplibre.android.annotations.Marker;

public final class MarkerHashList extends ArrayList<Marker> {
    public final int hashKey;

    public MarkerHashList( int hashKey ) {
        this.hashKey = hashKey;
    }

    @Override
    public boolean contains( Object element ) {
        // Any argument that is not a Marker, null included, returns false without a search, even
        // if the list holds a null element.
        if ( !( element instanceof Marker ) ) {
            return false;
        }
        return super.contains(  (Marker) element  );
    }

    // Lists are equal when they share the same key, whatever their content.
    @Override
    public boolean equals( Object other ) {
        if ( other == null ) {
            return false;
        }
        // Any non-null object whose hashCode equals the key matches. So a list with key 7 equals
        // Integer.valueOf(7) as well as any other list with key 7.
        return other.hashCode() == this.hashKey;
    }

    @Override
    public int hashCode() {
        // The hash ignores the elements, so adding or removing markers never moves the list within
        // a hash-based collection.
        return this.hashKey;
    }

    @Override
    public int indexOf( Object element ) {
        if ( !( element instanceof Marker ) ) {
            return -1;
        }
        return super.indexOf(  (Marker) element  );
    }

    @Override
    public int lastIndexOf( Object element ) {
        if ( !( element instanceof Marker ) ) {
            return -1;
        }
        return super.lastIndexOf(  (Marker) element  );
    }

    @Override
    public boolean remove( Object element ) {
        if ( !( element instanceof Marker ) ) {
            return false;
        }
        return super.remove(  (Marker) element  );
    }
}
