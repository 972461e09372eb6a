// Stand-in: MapLibre Android LocationEngineRequest under the app's name.
package locationengine;

public class EngineRequest {
    public final long interval;
    public final int priority;
    public final float displacement;
    public final long fastestInterval;

    /**
     * Holds no maxWaitTime, unlike MapLibre's LocationEngineRequest.
     */
    public EngineRequest(long interval, int priority, float displacement, long fastestInterval) {
        this.interval = interval;
        this.priority = priority;
        this.displacement = displacement;
        this.fastestInterval = fastestInterval;
    }
}
