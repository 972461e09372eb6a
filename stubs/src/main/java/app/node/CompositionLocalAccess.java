// Stand-in: the app's app.node.CompositionLocalAccess.currentValueOf(node, local), handed on to CompositionLocalConsumerModifierNodeKt.currentValueOf.
package app.node;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class CompositionLocalAccess {
    public static <T> T currentValueOf(Object node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }
}
