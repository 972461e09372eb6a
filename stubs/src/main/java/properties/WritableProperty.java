// Stand-in: MapLibre Android WritableProperty under the name the app uses (native renderer does not load here).
package properties;

public class WritableProperty {
}
