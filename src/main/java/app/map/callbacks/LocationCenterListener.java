package app.map.callbacks;

import android.location.Location;

import java.io.Serializable;
import java.util.LinkedHashMap;

import location.LocationCallback2;

import org.maplibre.android.geometry.LatLng;
import org.mibevel.lib.view.map.MibevelMapView;

import logging.AppLogger;

import positioning.LocationResult2;

/**
 * Centers the map on the last known location and ignores a null location. onSuccess casts target
 * to MibevelMapView and argument to Double, as the two-argument constructor sets them.
 */
public final class LocationCenterListener implements LocationCallback2 {
   public final Object target;
   public final Serializable argument;

   public LocationCenterListener() {
      this.target = new LinkedHashMap<>();
      this.argument = new LinkedHashMap<>();
   }

   @Override
   public void onFailure(Exception exception) {
      AppLogger.log.error(exception, "Cannot center mapview");
   }

   @Override
   public void onSuccess(LocationResult2 result) {
      Location location = result.getLastLocation();
      if (location != null) {
         MibevelMapView mapView = (MibevelMapView)this.target;
         Double zoom = (Double)this.argument;
         mapView.currentLocation = new LatLng(location);
         mapView.zoomToLocation(zoom);
      }

   }

   public LocationCenterListener(MibevelMapView mapView, Double zoom) {
      this.target = mapView;
      this.argument = zoom;
   }
}
