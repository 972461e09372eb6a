// App flag the code names (no file holds it): ApplicationBase switches it off once MapLibre is set up.
package cursor;

public final class CursorUtil {
    public static boolean enabled = true;
}
