// Stand-in: MapLibre Android AttributionPlacement under the name the app uses (native renderer does not load here).
package attribution;

public class AttributionPlacement {
}
