// Stand-in: MapLibre Android ProjectedMeters (a = northing, b = easting, R8 field names).
package org.maplibre.android.geometry;

public class ProjectedMeters {
    public double a;
    public double b;

    public ProjectedMeters() {}

    public ProjectedMeters(double northing, double easting) { a = northing; b = easting; }
}
