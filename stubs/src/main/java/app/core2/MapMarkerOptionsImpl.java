// Stand-in: MapLibre Android MapMarkerOptionsImpl under the name the app uses (native renderer does not load here).
package app.core2;

public class MapMarkerOptionsImpl {
}
