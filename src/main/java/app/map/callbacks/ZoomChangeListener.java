/*
 * Shows the map view's scale bar while the zoom changes. When the camera goes idle it hands a
 * MultiTaskContinuation to ic.d0_2.D and keeps the resulting job. StyleLoadedCallback mode 0
 * registers the view's orientationListener of this type, and its default branch unregisters it.
 */
package app.map.callbacks;

import android.view.View;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import app.recording2.MultiTaskContinuation;

import org.mibevel.lib.view.map.MibevelMapView;

public final class ZoomChangeListener implements org.maplibre.android.maps.u_2, org.maplibre.android.maps.t_2 {
    public final MibevelMapView mapView;
    public Job idleJob;
    /**
     * Zoom level at the last time the bar was shown; set from the view's zoom in the constructor.
     */
    public double lastZoom;

    public ZoomChangeListener(MibevelMapView mibevelMapView) {
        this.mapView = mibevelMapView;
        this.lastZoom = mibevelMapView.getZoomLevel();
    }

    @Override
    public final void onCameraIdle() {
        MibevelMapView mibevelMapView = this.mapView;
        kotlinx.coroutines.CoroutineScope lifecycleOwner = mibevelMapView.lifecycleScope;
        if (lifecycleOwner != null) {
            // The job is kept so a later zoom change can cancel it. Without a lifecycle scope, the
            // scale bar is hidden at once.
            this.idleJob = ic.d0_2.D(lifecycleOwner, null, null, new MultiTaskContinuation(this, mibevelMapView, null, 18), 3);
            return;
        }
        View view = mibevelMapView.scaleBarView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onCameraMove() {
        View view = this.mapView.scaleBarView;
        if (view != null) {
            double zoomLevel = this.mapView.getZoomLevel();
            // The check is strict and measured from lastZoom, not from the previous frame. From
            // 12.00, moves to 12.03 and then 12.06 show the bar at 12.06, while stopping at 12.04
            // does not.
            if (zoomLevel > this.lastZoom + 0.05d || zoomLevel < this.lastZoom - 0.05d) {
                Job job = this.idleJob;
                if (job != null) {
                    // Cancels the pending idle job before showing the bar again.
                    job.cancel(null);
                }
                this.lastZoom = zoomLevel;
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
