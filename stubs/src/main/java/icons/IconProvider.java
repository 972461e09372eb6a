// Stand-in: MapLibre Android IconProvider under the name the app uses (native renderer does not load here).
package icons;

public class IconProvider {
}
