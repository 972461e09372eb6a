// Stand-in: MapLibre Android LineOptions under the name the app uses (native renderer does not load here).
package geojson;

public class LineOptions {
}
