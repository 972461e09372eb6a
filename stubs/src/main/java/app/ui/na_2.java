// Stand-in: an R8-named Dp constant (the full corner radius of an animated rounded shape). No body in the tree: its value is not
// in the tree, so it holds 0 (a square corner) until the value is known.
package app.ui;

public final class na_2 {
    private na_2() {}

    public static final float a = 0.0F;
}
