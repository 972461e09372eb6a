// Stand-in: MapLibre Android ReadableProperty under the name the app uses (native renderer does not load here).
package properties;

public class ReadableProperty {
}
