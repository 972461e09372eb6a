// Stand-in: MapLibre Android EdgeInsets under the name the app uses (native renderer does not load here).
package geometry;

public class EdgeInsets {
}
