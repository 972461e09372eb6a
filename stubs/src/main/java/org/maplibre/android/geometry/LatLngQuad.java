// Stand-in: MapLibre Android LatLngQuad.
package org.maplibre.android.geometry;

/**
 * Unlike MapLibre's LatLngQuad, this one has public fields, no getters and is not Parcelable.
 */
public class LatLngQuad {
    public final LatLng topLeft, topRight, bottomRight, bottomLeft;

    public LatLngQuad(LatLng topLeft, LatLng topRight, LatLng bottomRight, LatLng bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
