// Stand-in: another name of the app's ComposerImpl wrapper (see app/state/ComposerImpl.java).
package runtime;

public class ComposeScopeImpl extends app.state.ComposerImpl {
    public ComposeScopeImpl(androidx.compose.runtime.Composer real) { super(real); }

    public static ComposeScopeImpl of(Object x) { return x instanceof ComposeScopeImpl ? (ComposeScopeImpl) x : new ComposeScopeImpl(app.state.ComposerImpl.unwrap(x)); }
}
