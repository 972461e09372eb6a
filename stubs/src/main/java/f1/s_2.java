// Stand-in: another name of the app's ComposerImpl wrapper (see app/state/ComposerImpl.java).
package f1;

public class s_2 extends app.state.s_2 {
    public s_2(androidx.compose.runtime.Composer real) { super(real); }

    public static s_2 of(Object x) { return x instanceof s_2 ? (s_2) x : new s_2(app.state.ComposerImpl.unwrap(x)); }
}
