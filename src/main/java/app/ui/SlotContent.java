/*
 * Composable lambda that takes a composer and change flags, with kind picking one of four bodies.
 * Kinds 0 and 2 compose content, when set, inside a replace group and then compose trailing. Kind
 * 1 and any other kind build a new kind-0 or kind-2 SlotContent with the same content and
 * trailing. They wrap it in a remembered lambda and pass it to MapReadyAction.sizedSlot with fixed
 * sizes. Each body skips to the group end when the flags allow it.
 */
package app.ui;

import app.state.ComposerImpl;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SlotContent implements Function2 {
    public final int kind;
    /**
     * May be null, in which case the kind 0 and 2 bodies compose nothing for it.
     */
    public final Function2 content;
    /**
     * Always composed in kinds 0 and 2, after content.
     */
    public final ComposableLambda trailing;

    public SlotContent(Function2 function2, ComposableLambda composableLambda, int kind) {
        this.kind = kind;
        this.content = function2;
        this.trailing = composableLambda;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (kind) {
            case 0: {
                int intValue = ((Number) num).intValue();
                Integer zero = 0;
                // Low two bits equal to 2 mean no change, so flags 2 may skip while 0, 1 or 3 run
                // the body. Bit 0 goes along as the skip flag.
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    Function2 function2 = this.content;
                    // Both branches open a replace group, each with a different key. The single
                    // endGroup below closes whichever was opened, so group nesting stays balanced
                    // either way.
                    if (function2 == null) {
                        composerImpl.startReplaceGroup(-1102039173);
                    } else {
                        composerImpl.startReplaceGroup(795734342);
                        function2.invoke(composerImpl, zero);
                    }
                    composerImpl.endGroup(false);
                    // Composed after the group, whether or not content is set.
                    this.trailing.invoke(composerImpl, zero);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Number) num).intValue();
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    float width = MapReadyAction.width;
                    float height = MapReadyAction.height;
                    ComposableLambda composableLambda = this.trailing;
                    // Nests a kind-0 SlotContent, built from this instance's content and trailing,
                    // inside a slot sized from MapReadyAction's width and height.
                    MapReadyAction.sizedSlot(width, height, ComposableLambdas.rememberLambda(-459506658, true, new SlotContent(this.content, composableLambda, 0), composerImpl), composerImpl, 438);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) num).intValue();
                Integer zero = 0;
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    Function2 function2 = this.content;
                    if (function2 == null) {
                        composerImpl.startReplaceGroup(322524505);
                    } else {
                        composerImpl.startReplaceGroup(-266690648);
                        function2.invoke(composerImpl, zero);
                    }
                    composerImpl.endGroup(false);
                    this.trailing.invoke(composerImpl, zero);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by any kind other than 0, 1 and 2. It matches kind 1 but is sized from
            // SlotSizes and wraps the kind-2 body.
            default: {
                int intValue = ((Number) num).intValue();
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    float width = SlotSizes.width;
                    float height = SlotSizes.height;
                    ComposableLambda composableLambda2 = this.trailing;
                    MapReadyAction.sizedSlot(width, height, ComposableLambdas.rememberLambda(-1980163584, true, new SlotContent(this.content, composableLambda2, 2), composerImpl), composerImpl, 438);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
