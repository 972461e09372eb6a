/*
 * Runs once a MapLibre map is ready and hands the stored marker to that map, picking the map
 * method by kind: kind 1 calls s, and every other kind calls q.
 */
package app.waypoint;

import org.maplibre.android.annotations.Marker;
import org.mibevel.lib.ui.userreport.UserReportActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity;

public final class MarkerMapCallback implements org.maplibre.android.maps.OnMapReadyCallback {
    /**
     * Read only in onMapReady. 0 and any value other than 1 share the q path.
     */
    public final int kind;
    public final Marker marker;

    public MarkerMapCallback(Marker marker, int kind) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public final void onMapReady(org.maplibre.android.maps.MapLibreMap map) {
        int kind = this.kind;
        Marker marker = this.marker;
        switch (kind) {
            case 0:
                {
                    int flags = WaypointSelectFromMapActivity.$stable;
                    // getClass() dereferences map, so a null map throws NullPointerException
                    // before the marker is passed on.
                    map.getClass();
                    map.q(marker);
                    return;
                }
            case 1:
                {
                    map.getClass();
                    map.s(marker);
                    return;
                }
            default:
                {
                    int requestCode = UserReportActivity.DEFAULT_REQUEST_CODE;
                    map.getClass();
                    map.q(marker);
                    return;
                }
        }
    }
}
