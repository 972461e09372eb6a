// App class no file holds, written from its caller (AltitudeLocationManager): the settings of a location request.
package location;

public final class SampleBuilder {
    public final long interval;
    public long fastestInterval;
    public int priority;
    public float smallestDisplacement;

    public SampleBuilder(long interval) {
        this.interval = interval;
        this.fastestInterval = interval;
    }
}
