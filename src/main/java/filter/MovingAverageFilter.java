// App class no file holds, written from its caller (AltitudeLocationManager): the last `size` values and their sum, so
// that sum / values.size() is their mean; starts with one value.
package filter;

import java.util.ArrayDeque;

public final class MovingAverageFilter {
    public final int size;
    public final ArrayDeque<Float> values = new ArrayDeque<>();
    public double sum;

    public MovingAverageFilter(int size, float initial) {
        this.size = size;
        add(initial);
    }

    public void add(float value) {
        values.addLast(value);
        sum += value;
        while (values.size() > size) {
            sum -= values.removeFirst();
        }
    }
}
