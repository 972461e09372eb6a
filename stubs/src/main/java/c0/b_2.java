// Stand-in: minified foundation precondition outlines; throw IllegalArgumentException / IllegalStateException as the real ones do.
package c0;

public final class b_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
