// Stand-in: R8-merged modifier-node statics (h = currentValueOf; m, an unidentified node hand-off, does nothing); hands on to androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.
package t2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class l_2 {
    private l_2() {}

    public static <T> T h(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** m: what SwitchLambda kind 23 hands a b1.d1_2 node to after clearing its flag. The library member is not identified (no
     * body in the tree), so it does nothing. */
    public static void m(b1.d1_2 node) {
    }
}
