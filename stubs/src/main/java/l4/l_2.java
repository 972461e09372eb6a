// Stand-in: androidx.core ResourcesCompat's per-thread TypedValue cache (private in the library); holds its own.
package l4;

public final class l_2 {
    private l_2() {}

    public static final ThreadLocal<android.util.TypedValue> a = new ThreadLocal<>();
}
