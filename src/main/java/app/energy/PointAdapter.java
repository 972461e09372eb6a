/*
 * Passes a MapLocationState's x and y straight through as a PlanarPoint, so chart entries can be
 * fed to the point simplifier.
 */
package app.energy;

import app.chart.MapLocationState;

public final class PointAdapter implements PlanarPoint {

    public final MapLocationState entry;

    public PointAdapter(MapLocationState mapLocationState) {
        this.entry = mapLocationState;
    }

    @Override
    public final float getX() {
        return this.entry.getX();
    }

    @Override
    public final float getY() {
        return this.entry.getY();
    }
}
