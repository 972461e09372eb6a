/*
 * One handler type for map-ready callbacks of a MapActivity, where kind selects the body that a
 * runs. Kinds 0 and 3 pass style callbacks to map.j, and kind 0 also rebinds the completed tile
 * downloads LiveData to an OfflineTileListCallback of kind 1. Kind 1 updates location tracking,
 * and kind 2 passes the selected marker to map.q. Kinds 4 and 5 add and remove the activity in
 * map.f.a.y.g, while kind 6, set by the x_2 constructor, and any larger kind remove it from
 * map.f.a.y.f.
 */
package app.ui.screens;

import app.coroutines.MapStyleCallback;
import app.routing.DelegatingObserver;
import app.routing.StyleCallback;
import org.maplibre.android.annotations.Marker;
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapEventHandler implements org.maplibre.android.maps.o0_2 {
    // Selects which callback body runs
    public final int kind;
    public final MapActivity host;

    public MapEventHandler(org.maplibre.android.maps.x_2 listener) {
        kind = 6;
        // The listener is cast to MapActivity, so a listener of any other type fails here with
        // ClassCastException.
        this.host = (MapActivity) listener;
    }

    public MapEventHandler(org.maplibre.android.maps.y_2 listener, int i) {
        kind = i;
        // The same cast applies here, routed through Object, and likewise throws for a
        // non-MapActivity listener.
        this.host = (MapActivity) (Object) listener;
    }

    public MapEventHandler(MapActivity mapActivity, int i) {
        kind = i;
        this.host = mapActivity;
    }

    @Override
    public final void a(org.maplibre.android.maps.z_2 map) {
        int i = this.kind;
        MapActivity mapActivity = this.host;
        switch (i) {
            case 0:
                map.getClass();
                map.j(new StyleCallback(8, map, mapActivity));
                OfflineTilesViewModel offlineTilesViewModel = mapActivity.offlineTilesViewModel;
                if (offlineTilesViewModel != null) {
                    androidx.lifecycle.LiveData completedTileDownloads = offlineTilesViewModel.getCompletedTileDownloads();
                    if (completedTileDownloads != null) {
                        OfflineTileListCallback tileListCallback = new OfflineTileListCallback(mapActivity, 1);
                        // Every observer tied to the activity as lifecycle owner is removed first,
                        // so repeated map-ready calls leave a single observer rather than adding
                        // one each time.
                        completedTileDownloads.removeObservers(mapActivity);
                        completedTileDownloads.observe(mapActivity, new DelegatingObserver(tileListCallback, 10));
                        return;
                    }
                }
                // Without a view model or LiveData, only the style callback is passed to map.j.
                return;
            case 1:
                map.getClass();
                mapActivity.updateLocationTracking();
                return;
            case 2:
                map.getClass();
                Marker marker = mapActivity.getSelectedMarker();
                // With no selected marker, this kind does nothing.
                if (marker != null) {
                    map.q(marker);
                    return;
                }
                return;
            case 3:
                map.getClass();
                map.j(new MapStyleCallback(mapActivity, 4));
                return;
            case 4:
                int defaultValue = MibevelMapView.DEFAULT_VALUE;
                map.getClass();
                // Kinds 4 and 5 form a pair: the activity added here to the g collection is taken
                // out again by kind 5.
                map.f.a.y.g.add(mapActivity);
                return;
            case 5:
                int defaultValue2 = MibevelMapView.DEFAULT_VALUE;
                map.getClass();
                map.f.a.y.g.remove(mapActivity);
                return;
            default:
                int defaultValue3 = MibevelMapView.DEFAULT_VALUE;
                map.getClass();
                map.f.a.y.f.remove(mapActivity);
                return;
        }
    }
}
