/*
 * A map-ready callback that stores one of three actions in untyped fields and picks the action by
 * kind once the map arrives. Kinds 0 and 1 pass map.j a WaypointMapCallback built from target,
 * payload and extra, with tag 1 or 3. Any other kind calls fitRouteBounds on the target view with
 * a route and an Integer.
 */
package app.map.markers;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import app.route.Way2;
import app.waypoint.WaypointMapCallback;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.geojson.FeatureCollection;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapActionRunner implements OnMapReadyCallback {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public MapActionRunner(Object target, int kind,  Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        // Every cast assumes that kind matches the stored objects; a mismatch throws
        // ClassCastException when the map becomes ready.
        switch ( kind ) {
            case 0: {
                map.j( new WaypointMapCallback( (CoroutineContext) target, 1, (DirectionOverlay) payload, (FeatureCollection) extra ) );
                return;
            }
            case 1: {
                map.j( new WaypointMapCallback( (MibevelMapView) target, 3, (ArrayList) payload, (SymbolLayer) extra ) );
                return;
            }
            default: {
                ( ( MibevelMapView ) target ).fitRouteBounds( (Way2) payload, (Integer) extra );
                return;
            }
        }
    }
}
