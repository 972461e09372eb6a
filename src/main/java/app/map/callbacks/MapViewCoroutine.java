/*
 * Two-argument suspend lambda that, when run, builds a new MapActionCallback from the held view
 * and annotation list and passes it to getMapView().a(). Mode 0 gives the callback mode 1, and any
 * other value gives it mode 2. invoke() builds a fresh copy through create() and runs that copy's
 * invokeSuspend, so each invoke works on a new instance.
 */
package app.map.callbacks;

import java.util.ArrayList;

import org.mibevel.lib.view.map.MibevelMapView;

public final class MapViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList annotations;
    public final MibevelMapView mapView;
    public final int mode;

    public MapViewCoroutine(MibevelMapView mibevelMapView, ArrayList annotations, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.mapView = mibevelMapView;
        this.annotations = annotations;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy keeps mode 0 or is set to 1, which invokeSuspend treats the same as any other
        // non-zero mode.
        switch (this.mode) {
            case 0:
                return new MapViewCoroutine(this.mapView, this.annotations, continuation, 0);
            default:
                return new MapViewCoroutine(this.mapView, this.annotations, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((MapViewCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(hb.y_2.a);
            default:
                return ((MapViewCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(hb.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // ib.x_2.J receives the resume value before any map work is done.
                ib.x_2.J(result);
                this.mapView.getMapView().a(new MapActionCallback(this.mapView, this.annotations, 1));
                return hb.y_2.a;
            default:
                ib.x_2.J(result);
                this.mapView.getMapView().a(new MapActionCallback(this.mapView, this.annotations, 2));
                return hb.y_2.a;
        }
    }
}
