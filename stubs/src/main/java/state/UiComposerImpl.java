// Stand-in: another name of the app's ComposerImpl wrapper (see app/state/ComposerImpl.java).
package state;

public class UiComposerImpl extends app.state.ComposerImpl {
    public UiComposerImpl(androidx.compose.runtime.Composer real) { super(real); }

    public static UiComposerImpl of(Object x) { return x instanceof UiComposerImpl ? (UiComposerImpl) x : new UiComposerImpl(app.state.ComposerImpl.unwrap(x)); }
}
