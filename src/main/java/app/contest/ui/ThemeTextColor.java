/*
 * The shared INSTANCE's a() returns b2.x_2.c, after reading b2.x_2.h.
 */
package app.contest.ui;

public final class ThemeTextColor implements b2.z_2 {
    public static final ThemeTextColor INSTANCE = new ThemeTextColor();

    @Override
    public final long a() {
        // result unused
        int ignored = b2.x_2.h;
        return b2.x_2.c;
    }
}
