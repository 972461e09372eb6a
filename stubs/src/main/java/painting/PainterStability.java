// Stand-in: the Compose compiler's stability flag of ui-graphics' Painter ($stable, a synthetic field Kotlin callers cannot read),
// for the changed-flag arithmetic of code that passes the Composer by hand (app.cards.CardsKt).
package painting;

public final class PainterStability {
    private PainterStability() {}

    public static final int $stable = androidx.compose.ui.graphics.painter.Painter.$stable;
}
