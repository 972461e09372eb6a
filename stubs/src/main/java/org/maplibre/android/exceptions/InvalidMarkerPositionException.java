// Stand-in: MapLibre Android InvalidMarkerPositionException.
package org.maplibre.android.exceptions;

public class InvalidMarkerPositionException extends RuntimeException {
    public InvalidMarkerPositionException() { super("Adding an invalid Marker to a Map. Missing the required position field."); }
}
