// Stand-in: MapLibre Android AttributionLayout placement choice under the app's name (value = placement code).
package attribution;

public class ResourceHolder {
    public final int value;

    public ResourceHolder(int value) { this.value = value; }
}
