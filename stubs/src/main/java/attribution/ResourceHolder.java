// Stand-in: MapLibre Android ResourceHolder under the name the app uses (native renderer does not load here).
package attribution;

public class ResourceHolder {
}
