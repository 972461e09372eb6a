/*
 * Animates between LatLng values by interpolating latitude and longitude independently, with the
 * frame throttling and end delivery inherited from a0_2.
 */
package org.maplibre.android.location;

import android.animation.TypeEvaluator;

public final class d0_2 extends a0_2 {

  /**
     * Create a new instance to animate LatLng.
     */
  public d0_2(Object[] values, z_2 callback, int frameRate) {
    super(values, callback, frameRate);
  }

  @Override
  public final TypeEvaluator a() {
    return new TypeEvaluator<org.maplibre.android.geometry.LatLng>() {
      @Override
      public org.maplibre.android.geometry.LatLng evaluate(float f, org.maplibre.android.geometry.LatLng s, org.maplibre.android.geometry.LatLng e) {
        // Straight linear blend: fraction 0.5 from (10, 20) to (20, 40) gives (15, 30).
        return new org.maplibre.android.geometry.LatLng(s.getLatitude() + (e.getLatitude() - s.getLatitude()) * f,
            s.getLongitude() + (e.getLongitude() - s.getLongitude()) * f);
      }
    };
  }
}
