/*
 * Passes location fixes whose accuracy is 50 meters or better to a ReceiptVerifier target and
 * drops the rest. The constructor also forwards the last location of the shared
 * AltitudeLocationManager instance under the same limit, when one exists, so the target can get a
 * fix before the first update arrives. The getters ask for updates at most every 1000 ms with no
 * minimum displacement.
 */
package app.routing;

import android.location.Location;

import app.location.AltitudeLocationManager;
import app.location.LocationUpdateListener;
import app.mibevel.receipt.ReceiptVerifier;

/**
 * Forwards locations with an accuracy of at most 50 meters to the target.
 */
public final class AccurateLocationListener
      implements LocationUpdateListener {
   public final ReceiptVerifier target;

   public AccurateLocationListener(ReceiptVerifier target) {
      this.target = target;
      // Hand over the last known location right away if it is accurate enough
      AltitudeLocationManager altitudeLocationManager = AltitudeLocationManager.instance;
      Location location = altitudeLocationManager != null ? altitudeLocationManager.lastLocation : null;
      if (location != null && location.getAccuracy() <= 50.0f) {
         target.onLocationChanged(location);
      }
   }

   @Override
   public final long getFastestInterval() {
      return 1000L;
   }

   @Override
   public final int getLocationEnginePriority() {
      return 0;
   }

   @Override
   public final float getSmallestDisplacement() {
      return 0.0f;
   }

   @Override
   public final void onAltitudeCorrected(int altitude) {
   }

   @Override
   public final void onLocationUpdated(Location location, int provider, int mode) {
      // Same 50 m cut as the constructor: a fix reporting 50.0 passes, 50.1 is dropped.
      if (location.getAccuracy() <= 50.0f) {
         this.target.onLocationChanged(location);
      }
   }
}
