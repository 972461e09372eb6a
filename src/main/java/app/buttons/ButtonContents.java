package app.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * App class R8 merged away (its cached composable lambdas). no body in the tree: iconContent, the content of the icon button that
 * ComposableLambda2 kind 6 shows, is not in the tree; it composes nothing.
 */
public final class ButtonContents {
    private ButtonContents() {}

    public static final Function2 iconContent = (composer, changed) -> Unit.INSTANCE;
}
