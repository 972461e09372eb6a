/*
 * Immutable value describing one warning along a way. It holds the warning type, where the warning
 * starts, a distance in metres, a from/to index pair, an icon resource and a WayAttributeType
 * given as reason. equals, hashCode and toString cover all seven fields, so equal warnings hash
 * alike and can be de-duplicated in sets and maps.
 */
package app.common;

import androidx.annotation.NonNull;

import org.maplibre.android.geometry.LatLng;

public final class WayWarningData {
    @NonNull
    public final WayWarningType warningType;

    @NonNull
    public final LatLng startPoint;
    public final double distanceInMeters;
    public final int fromIndex;
    public final int toIndex;
    public final int iconRes;

    @NonNull
    public final WayAttributeType reason;

    public WayWarningData(@NonNull WayWarningType warningType,
                          @NonNull LatLng startPoint,
                          double distanceInMeters,
                          int fromIndex,
                          int toIndex,
                          int iconRes,
                          @NonNull WayAttributeType reason
    ) {
        this.warningType = warningType;
        this.startPoint = startPoint;
        this.distanceInMeters = distanceInMeters;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.iconRes = iconRes;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WayWarningData)) return false;
        WayWarningData other = (WayWarningData) o;
        // Distances go through Double.compare, so two NaN distances count as equal but 0.0 and
        // -0.0 do not; this matches Double.hashCode below.
        return
            this.warningType == other.warningType
            && this.startPoint.equals(other.startPoint)
            && Double.compare(other.distanceInMeters, this.distanceInMeters) == 0
            && this.fromIndex == other.fromIndex
            && this.toIndex == other.toIndex
            && this.iconRes == other.iconRes
            && this.reason == other.reason;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiplier 31, in the same order equals checks
        // them, so equal objects always give equal hashes.
        int hash = this.warningType.hashCode();
        hash = 31 * hash + this.startPoint.hashCode();
        hash = 31 * hash + ((Double) this.distanceInMeters).hashCode();
        hash = 31 * hash + this.fromIndex;
        hash = 31 * hash + this.toIndex;
        hash = 31 * hash + this.iconRes;
        hash = 31 * hash + this.reason.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Produces "WayWarningData(warningType=..., startPoint=..., ...)", listing every field in
        // declaration order.
        StringBuilder builder = new StringBuilder("WayWarningData(warningType=");
        builder.append(this.warningType);
        builder.append(", startPoint=");
        builder.append(this.startPoint);
        builder.append(", distanceInMeters=");
        builder.append(this.distanceInMeters);
        builder.append(", fromIndex=");
        builder.append(this.fromIndex);
        builder.append(", toIndex=").append(this.toIndex).append(", iconRes=").append(this.iconRes);
        return builder.append(", reason=").append(this.reason).append(")").toString();
    }
}
