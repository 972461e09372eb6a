/*
 * Finds, among the points strictly between two indices of a list, the one farthest from the
 * straight line through the two end points, and keeps its index and distance. All the work is done
 * in the constructor. Equality and hashing use start, end and splitIndex but ignore maxDistance.
 */
package app.energy;

import app.hash.HashCodes;

import java.util.List;

public final class PolylineSplit {

    public final int start;

    public final int end;

    public int splitIndex;

    public float maxDistance;

    public PolylineSplit(int start, int end, List list) {
        this.start = start;
        this.end = end;
        PlanarPoint planarPoint = (PlanarPoint) list.get(start);
        PlanarPoint planarPoint2 = (PlanarPoint) list.get(end);
        // When end is at most start + 1 no point is examined, and splitIndex and maxDistance stay
        // 0.
        for (int i12 = start + 1; i12 < end; i12++) {
            PlanarPoint point = (PlanarPoint) list.get(i12);
            // perpendicular distance of the point from the line through both end points
            float dx = planarPoint2.getX() - planarPoint.getX();
            float dy = planarPoint2.getY() - planarPoint.getY();
            float cross = point.getX() * dy - point.getY() * dx;
            float offset = cross - planarPoint2.getY() * planarPoint.getX();
            // This is the point-to-line distance |px·dy − py·dx + x2·y1 − y2·x1| divided by the
            // segment length. Example: ends (0,0) and (4,0) with point (2,3) give 12 / 4 = 3.
            float numerator = Math.abs(planarPoint.getY() * planarPoint2.getX() + offset);
            float length = (float) Math.sqrt(dy * dy + dx * dx);
            float fPerpendicularDistance = 0.0F;
            // Coincident end points give a distance of 0, so no split is recorded.
            if (length != 0.0F) {
                fPerpendicularDistance = numerator / length;
            }
            // A strict comparison keeps the earliest of equally distant points and never picks a
            // point at distance 0.
            if (fPerpendicularDistance > this.maxDistance) {
                this.splitIndex = i12;
                this.maxDistance = fPerpendicularDistance;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PolylineSplit)) {
            return false;
        }
        PolylineSplit polylineSplit = (PolylineSplit) obj;
        return this.start == polylineSplit.start && this.end == polylineSplit.end && this.splitIndex == polylineSplit.splitIndex;
    }

    @Override
    public final int hashCode() {
        int i = ((this.start * 31) + this.end) * 31;
        return i + this.splitIndex;
    }
}
