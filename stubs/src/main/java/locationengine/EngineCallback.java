// Stand-in: MapLibre Android EngineCallback under the name the app uses (native renderer does not load here).
package locationengine;

public class EngineCallback {
}
