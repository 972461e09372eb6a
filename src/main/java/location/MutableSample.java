/*
 * Mutable counterpart of Sample: the time is fixed, while count, speed and duration start at zero
 * and can be updated freely.
 */
package location;

public final class MutableSample {

    public int count;
    public long duration;
    public final long time;
    public float speed;

    public MutableSample(long time) {
        this.time = time;
        this.count = 0;
        this.speed = 0.0f;
        this.duration = 0;
    }
}
