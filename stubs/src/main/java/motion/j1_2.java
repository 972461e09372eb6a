// Stand-in: the onDispose { } result of Transition.animateTo's DisposableEffect under its R8 name motion.j1_2
// (the library's own class, Transition$animateTo$...$inlined$onDispose$1, can't be named from Java); it disposes nothing,
// as the library's does.
package motion;

import androidx.compose.runtime.DisposableEffectResult;

public final class j1_2 implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
