/*
 * Map-ready callbacks for an OfflineMapFragment, chosen by kind, with the same shape as
 * MapEventHandler but a fragment as host. Kind 0 passes a StyleCallback to map.j and rebinds the
 * completed tile downloads LiveData to a CompletedDownloadsHandler of kind 5. Kind 1 asks the
 * PoiManager in positionOverlay to reload its points. Every other kind passes a MapStyleCallback
 * of kind 5 to map.j.
 */
package app.ui.screens;

import app.coroutines.MapStyleCallback;
import app.map.markers.PoiManager;
import app.offline.CompletedDownloadsHandler;
import app.routing.DelegatingObserver;
import app.routing.StyleCallback;
import kotlin.reflect.KProperty;
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel;

public final class OfflineMapCallback implements org.maplibre.android.maps.o0_2 {
    // Selects which callback body runs
    public final int kind;
    public final OfflineMapFragment owner;

    public OfflineMapCallback(OfflineMapFragment offlineMapFragment, int i) {
        this.kind = i;
        this.owner = offlineMapFragment;
    }

    @Override
    public final void a(org.maplibre.android.maps.z_2 map) {
        int i = this.kind;
        OfflineMapFragment offlineMapFragment = this.owner;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = OfflineMapFragment.localizeLabelsDelegates;
                map.getClass();
                map.j(new StyleCallback(9, map, offlineMapFragment));
                OfflineTilesViewModel offlineTilesViewModel = offlineMapFragment.offlineTilesViewModel;
                if (offlineTilesViewModel != null) {
                    androidx.lifecycle.LiveData completedTileDownloads = offlineTilesViewModel.getCompletedTileDownloads();
                    if (completedTileDownloads != null) {
                        CompletedDownloadsHandler downloadsHandler = new CompletedDownloadsHandler(offlineMapFragment, 5);
                        // The fragment is the lifecycle owner for both calls. Clearing its
                        // observers before observe keeps a single observer when the map becomes
                        // ready more than once.
                        completedTileDownloads.removeObservers(offlineMapFragment);
                        completedTileDownloads.observe(offlineMapFragment, new DelegatingObserver(downloadsHandler, 11));
                        return;
                    }
                    // A view model whose LiveData is null still gets the style callback, but no
                    // observer.
                    return;
                }
                return;
            case 1:
                KProperty[] kPropertyArr2 = OfflineMapFragment.localizeLabelsDelegates;
                map.getClass();
                PoiManager poiManager = offlineMapFragment.positionOverlay;
                // A null positionOverlay makes this kind a no-op.
                if (poiManager != null) {
                    poiManager.reloadPois();
                    return;
                }
                return;
            // Any kind other than 0 or 1 only applies the MapStyleCallback.
            default:
                KProperty[] kPropertyArr3 = OfflineMapFragment.localizeLabelsDelegates;
                map.getClass();
                map.j(new MapStyleCallback(offlineMapFragment, 5));
                return;
        }
    }
}
