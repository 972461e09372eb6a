/*
 * One row of the time/distance table, which FitnessDataParser interpolates in both directions.
 */
package app.energy;

public final class TimeDistanceEntry {

    public final double distance;

    public final long time;

    public TimeDistanceEntry(double distance, long time) {
        this.distance = distance;
        this.time = time;
    }
}
