// Stand-in: MapLibre Android Marker under the name the app uses (native renderer does not load here).
package markers;

public class Marker {
}
