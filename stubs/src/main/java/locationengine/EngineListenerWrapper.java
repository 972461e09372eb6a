// Stand-in: MapLibre Android EngineListenerWrapper under the name the app uses (native renderer does not load here).
package locationengine;

public class EngineListenerWrapper {
}
