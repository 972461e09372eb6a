// Stand-in: DelegatingNode under its minified name (q0 = shouldAutoInvalidate, t0 = onAttach, p0 = coroutineScope, D0 = delegate); hands on to androidx.compose.ui.node.DelegatingNode.
package t2;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import kotlinx.coroutines.CoroutineScope;

public abstract class k_2 extends DelegatingNode {
    public boolean q0() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return q0();
    }

    public void t0() {}

    @Override
    public void onAttach() {
        t0();
    }

    public final CoroutineScope p0() {
        return getCoroutineScope();
    }

    public final <T extends DelegatableNode> T D0(T node) {
        return delegate(node);
    }
}
