/*
 * One-argument callbacks for a MapActivity, selected by kind. Kind 0 receives a DownloadState and
 * tells OfflineMapManager whether the map is connected, which is true only for ACTIVE. Other kinds
 * receive the list of completed tile downloads, as wired by MapEventHandler kind 0, and send a map
 * action back to the map view.
 */
package app.ui.screens;

import app.offline.download.DownloadState;
import app.offline.download.OfflineDownloadManager;
import app.offline2.OfflineMapManager;
import app.persistence.UserPrefs;
import app.routing.MapActionDispatcher;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfflineTileListCallback implements Function1 {
    // Selects which callback body runs
    public final int kind;
    public final MapActivity owner;

    public OfflineTileListCallback(MapActivity mapActivity, int i) {
        this.kind = i;
        this.owner = mapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DownloadState state = (DownloadState) obj;
                state.getClass();
                OfflineMapManager offlineMapManager = OfflineMapManager.INSTANCE;
                OfflineMapManager.setMapConnected(this.owner, state == DownloadState.ACTIVE);
                return Unit.INSTANCE;
            default:
                MapActivity mapActivity = this.owner;
                List list = (List) obj;
                // A null list is ignored, and only Unit is returned.
                if (list != null) {
                    if (UserPrefs.holder.get(mapActivity).isEnabled()) {
                        DownloadState value = (DownloadState) OfflineDownloadManager.getInstance(mapActivity).getState().getValue();
                        // With no completed downloads and an INACTIVE download manager, a runnable
                        // of kind 28 is also posted to the UI thread. The MapActionDispatcher is
                        // sent in either case.
                        if (list.isEmpty() && value == DownloadState.INACTIVE) {
                            mapActivity.runOnUiThread(new androidx.dynamicanimation.animation.a_2(mapActivity, 28));
                        }
                        mapActivity.requireMapView().getMapView().a(new MapActionDispatcher(10, mapActivity, list));
                    } else {
                        // With the preference off, MapEventHandler kind 3 is sent instead, which
                        // only passes a MapStyleCallback to the map.
                        mapActivity.requireMapView().getMapView().a(new MapEventHandler(mapActivity, 3));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
