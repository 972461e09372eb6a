// Stand-in: minified foundation precondition outline; throws IllegalArgumentException as the real require() does.
package e0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
