package app.energy;

/**
 * A point of a line in the plane, as the height profile's simplification reads it (PolylineSplit; PointAdapter wraps a
 * chart entry as one). Written from its callers: the tree does not hold it.
 */
public interface PlanarPoint {
    float getX();

    float getY();
}
