// Stand-in: CompositionLocalConsumerModifierNode under its minified name; hands on to androidx.compose.ui.node.CompositionLocalConsumerModifierNode.
package t2;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public interface i extends CompositionLocalConsumerModifierNode {
}
