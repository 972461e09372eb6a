// Stand-in: MapLibre Android Transform (R8 name y_2): holds the camera; d() = getCameraPosition.
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public class y_2 {
    public CameraPosition f = new CameraPosition(new LatLng(0, 0), 0, 0, 0, new double[4]);
    public double i = 25.5;

    public CameraPosition d() { return f; }
}
