// Stand-in: the app's konfetti Shape drawn from a Compose Painter (ContestComposables' confetti uses a vector drawable).
// konfetti 2.0.2 (the version on the classpath) has no such Shape: its DrawableShape takes an android Drawable, and its
// compose draw() skips shapes it does not know, so this only holds the painter for the newer konfetti the app used.
package za;

public final class d_2 implements nl.dionsegijn.konfetti.core.models.Shape {
    public final androidx.compose.ui.graphics.painter.Painter painter;

    public d_2(androidx.compose.ui.graphics.painter.Painter painter) {
        this.painter = painter;
    }
}
