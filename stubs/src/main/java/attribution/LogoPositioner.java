// Stand-in: MapLibre Android LogoPositioner under the name the app uses (native renderer does not load here).
package attribution;

public class LogoPositioner {
}
