/*
 * Pushes location-marker state onto a single style layer as named properties, caching the last
 * location, accuracy radius and bearing it wrote. The layer in b must be set before any setter
 * runs, since each one writes to it directly. Image names are chosen per render mode in h, which
 * for mode 8 also zeroes the accuracy radius through f.
 */
package org.maplibre.android.location;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.style.layers.Layer;

import properties.ObjectProperty;
import properties.StringProperty;
import tuples.ValueTriple;

/**
 * Draws the location onto the map using a location style layer.
 */
public final class b_2 {

  public Layer b;
  public t0_2 a;

  // Cached properties
  public LatLng c;
  public float e;
  public double d;

  // Adds the layer relative to the layer ids given in the position, if any
  public final void a(ValueTriple position) {
    // Placement picks the first non-null layer id in the triple: second goes to style.c, otherwise
    // third goes to style.d, and with neither the layer goes to style.b.
    Layer layer = b;
    t0_2 style = (t0_2) position.first;
    String firstLayerId = (String) position.second;
    if (firstLayerId != null) {
      style.c(layer, firstLayerId);
      return;
    }
    String secondLayerId = (String) position.third;
    if (secondLayerId != null) {
      style.d(layer, secondLayerId);
      return;
    }
    style.b(layer);
  }

  public final void k(final w_2 options) {
  }

  public final void l(final String foregroundIcon, final String foregroundIconStale,
    final String backgroundIcon, final String backgroundIconStale,
    final String bearingIcon) {
  }

  public final void m(final float scale, final Float duration) {
  }

  public final void b(boolean enabled) {
  }

  public final void c(final double bearing) {
  }

  public final void d(double bearing) {
  }

  public final void e() {
    // Hiding only sets visibility to none; the cached fields keep their last values.
    b.d(new StringProperty("visibility", "none"));
  }

  public final void f(Float accuracyRadius) {
    b.d(new ObjectProperty("accuracy-radius", accuracyRadius));
    this.e = accuracyRadius;
  }

  public final void g(Float value) {
    j(value.floatValue());
  }

  public final void h(int renderMode, boolean isStale) {
    // Modes other than 4, 8 and 18 leave all three image names empty and still write those empty
    // names to the layer.
    String topImage = "";
    String bearingImage = "";
    String shadowImage = "";
    if (renderMode == 4) {
      if (isStale) {
        topImage = "mapbox-location-stale-icon";
        bearingImage = "mapbox-location-bearing-stale-icon";
      } else {
        topImage = "mapbox-location-icon";
        bearingImage = "mapbox-location-bearing-icon";
      }
      shadowImage = "mapbox-location-shadow-icon";
    } else if (renderMode == 8) {
      if (isStale) {
        bearingImage = "mapbox-location-stale-icon";
        shadowImage = "mapbox-location-background-stale-icon";
      } else {
        bearingImage = "mapbox-location-icon";
        shadowImage = "mapbox-location-stroke-icon";
      }
      // This mode also forces the accuracy radius to 0, which updates the cached e as well.
      f(0f);
    } else if (renderMode == 18) {
      if (isStale) {
        topImage = "mapbox-location-stale-icon";
        bearingImage = "mapbox-location-background-stale-icon";
      } else {
        bearingImage = "mapbox-location-stroke-icon";
        topImage = "mapbox-location-icon";
      }
      shadowImage = "mapbox-location-shadow-icon";
    }

    b.d(
      new StringProperty("top-image", topImage),
      new StringProperty("bearing-image", bearingImage),
      new StringProperty("shadow-image", shadowImage)
    );
  }

  public final void i(LatLng latLng) {
    // The location is written as a three-element array whose last entry is always 0.0, and the
    // LatLng itself is cached in c.
    Double[] coordinates = {latLng.b(), latLng.c(), 0.0};
    b.d(new ObjectProperty("location", coordinates));
    this.c = latLng;
  }

  public final void j(double bearing) {
    b.d(new ObjectProperty("bearing", bearing));
    this.d = bearing;
  }
}
