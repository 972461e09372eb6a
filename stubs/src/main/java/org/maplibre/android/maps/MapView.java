// Stand-in: MapLibre Android MapView (real member names over m0_2).
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class MapView extends m0_2 {
    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, MapLibreMapOptions options) { super(context); }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (!destroyed) callback.onMapReady(map());
    }

    public int maximumFps = 60;

    public void setMaximumFps(int fps) { maximumFps = fps; }

    /**
     * These lifecycle calls do nothing here, unlike MapLibre, where they drive the map's renderer.
     */
    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onLowMemory() {}

    public void onDestroy() { e(); }

    public void onSaveInstanceState(Bundle outState) {}
}
