// Stand-in: minified ComposeUiNode holder of its Companion; hands on to androidx.compose.ui.node.ComposeUiNode.
package t2;

import androidx.compose.ui.node.ComposeUiNode;

public final class h_2 {
    public static final ComposeUiNode.Companion h0 = ComposeUiNode.Companion;
}
