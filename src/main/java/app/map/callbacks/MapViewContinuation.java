/*
 * Continuation for MibevelMapView.addQueuedMarkers: when resumed it records the incoming value,
 * flags state and calls addQueuedMarkers again with itself.
 */
package app.map.callbacks;

import org.mibevel.lib.view.map.MibevelMapView;

public final class MapViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public org.maplibre.android.maps.z_2 style;
    public sc.c_2 manager;
    public final MibevelMapView mapView;
    public Object result;
    public int state;

    public MapViewContinuation(MibevelMapView mibevelMapView, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.mapView = mibevelMapView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit so the suspend function sees it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Every re-entry passes the held view first and null as the second argument.
        return MibevelMapView.addQueuedMarkers(this.mapView, null, this);
    }
}
