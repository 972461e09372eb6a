// Stand-in: another name of the app's ComposerImpl wrapper (see app/state/ComposerImpl.java).
package runtime;

public class NodeComposerImpl extends app.state.ComposerImpl {
    public NodeComposerImpl(androidx.compose.runtime.Composer real) { super(real); }

    public static NodeComposerImpl of(Object x) { return x instanceof NodeComposerImpl ? (NodeComposerImpl) x : new NodeComposerImpl(app.state.ComposerImpl.unwrap(x)); }
}
