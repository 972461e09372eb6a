// Stand-in: MapLibre Android LocationComponentOptions (fields of w_2).
package org.maplibre.android.location;

public class LocationComponentOptions extends w_2 {
}
