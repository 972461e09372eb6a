// Stand-in: MapLibre Android CameraUpdate (negative zoom/tilt/bearing and null target/padding mean "keep").
package org.maplibre.android.camera;

import org.maplibre.android.maps.z_2;

public interface CameraUpdate {
    CameraPosition toCameraPosition(z_2 map);
}
