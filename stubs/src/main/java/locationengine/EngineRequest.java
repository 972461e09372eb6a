// Stand-in: MapLibre Android EngineRequest under the name the app uses (native renderer does not load here).
package locationengine;

public class EngineRequest {
}
