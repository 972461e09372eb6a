// Stand-in: MapLibre Android MapLibreMap (real member names over z_2's in-memory state).
package org.maplibre.android.maps;

import app.core2.Annotation2;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;

public class MapLibreMap extends z_2 {
    public MapLibreMap(m0_2 view) { super(view); }

    public Style getStyle() { return style; }

    public void getStyle(Style.OnStyleLoaded callback) { j(callback); }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) { u(builder, callback); }

    public CameraPosition getCameraPosition() { return d.d(); }

    public void moveCamera(CameraUpdate update) { k(update); }

    public void animateCamera(CameraUpdate update) { k(update); }

    public void removeMarker(Annotation2 marker) { q(marker); }

    public void selectMarker(Annotation2 marker) { s(marker); }

    public void deselectMarkers() { k.e.clear(); }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { k.g = listener; }

    public void addOnMapClickListener(OnMapClickListener listener) { clickListeners.add(listener); }

    public void removeOnMapClickListener(OnMapClickListener listener) { clickListeners.remove(listener); }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Annotation2 marker);
    }

    public interface OnMapClickListener extends x_2 {
        boolean onMapClick(org.maplibre.android.geometry.LatLng point);

        @Override
        default boolean f(org.maplibre.android.geometry.LatLng point) { return onMapClick(point); }
    }
}
