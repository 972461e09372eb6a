// Stand-in: MapLibre Android InvalidLatLngBoundsException.
package org.maplibre.android.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {
    public InvalidLatLngBoundsException(int size) { super("Cannot create a LatLngBounds from " + size + " items"); }

    public InvalidLatLngBoundsException(String message) { super(message); }
}
