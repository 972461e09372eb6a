/*
 * A coroutine body that moves a map view's camera to a target and zoom, optionally animated, with
 * a completion callback. invokeSuspend checks whether the map view already holds its map. If it
 * does, the camera moves at once through moveCameraWithZoom. If not, the same move is deferred to
 * a MapCameraCallback through getMapAsync. create and invoke follow the suspend-lambda protocol,
 * copying the captured values into a fresh instance for each run.
 */
package app.map.callbacks;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines4.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.mibevel.lib.view.map.MibevelMapView;

import kotlin.jvm.functions.Function2;

public final class MapCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MibevelMapView mapView;
   public final LatLng target;
   public final double zoom;
   public final boolean animate;
   public final org.maplibre.android.maps.s_2 callback;

   public MapCameraCoroutine(MibevelMapView mapView, LatLng target, double zoom, boolean animate, org.maplibre.android.maps.s_2 callback, Continuation completion) {
      // The arity of 2 matches the Function2 interface, whose two arguments are a scope and a
      // completion.
      super(2, completion);
      this.mapView = mapView;
      this.target = target;
      this.zoom = zoom;
      this.animate = animate;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      boolean animate = this.animate;
      org.maplibre.android.maps.s_2 callback = this.callback;
      return new MapCameraCoroutine(this.mapView, this.target, this.zoom, animate, callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      MapCameraCoroutine coroutine = (MapCameraCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invoke runs the body once on the new instance and returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any camera work starts.
      ResultKt.throwOnFailure(result);
      MibevelMapView mapView = this.mapView;
      MapLibreMap map = mapView.mapLibreMap;
      LatLng target = this.target;
      double zoom = this.zoom;
      if (map != null) {
         MibevelMapView.moveCameraWithZoom(mapView, map, target, zoom, this.animate, this.callback);
      } else {
         // Map not ready yet: move the camera once it is
         mapView.getMapView().getMapAsync(new MapCameraCallback(mapView, target, zoom, this.animate, this.callback));
      }

      return Unit.INSTANCE;
   }
}
