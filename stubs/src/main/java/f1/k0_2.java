// Stand-in: the minified DisposableEffectResult (package f1), a real androidx.compose.runtime.DisposableEffectResult.
package f1;

public interface k0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
