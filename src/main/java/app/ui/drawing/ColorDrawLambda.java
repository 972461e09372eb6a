package app.ui.drawing;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * no body in the tree: the drawWithContent block of ComposableContent case 13 (a packed colour and kind 6). Nothing in
 * the tree shows what kind 6 draws with the colour, so it draws the content unchanged.
 */
public final class ColorDrawLambda implements Function1<ContentDrawScope, Unit> {
    public final long color;
    public final int kind;

    public ColorDrawLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ContentDrawScope scope) {
        scope.drawContent();
        return Unit.INSTANCE;
    }
}
