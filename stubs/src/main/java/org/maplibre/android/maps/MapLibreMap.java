// Stand-in: MapLibre Android MapLibreMap (the state and both name sets live in z_2).
package org.maplibre.android.maps;

import app.core2.Annotation2;

public class MapLibreMap extends z_2 {
    public MapLibreMap(m0_2 view) { super(view); }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Annotation2 marker);
    }

    public interface OnMapClickListener extends x_2 {
        boolean onMapClick(org.maplibre.android.geometry.LatLng point);

        @Override
        default boolean f(org.maplibre.android.geometry.LatLng point) { return onMapClick(point); }
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(org.maplibre.android.geometry.LatLng point);
    }

    /** Told when a marker's info window is tapped (the info-window manager's c); true when it handled the tap. */
    public interface OnInfoWindowClickListener {
        boolean onInfoWindowClick(org.maplibre.android.annotations.Marker marker);
    }
}
