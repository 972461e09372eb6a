/*
 * Holds a single mutable state, initially q3.l_2(0L).
 */
package app.ui.fling;

import androidx.compose.runtime.MutableState;

public final class AnimationStateHolder implements u.z_2 {
    public final MutableState state = f1.t_2.w(new q3.l_2(0L));
}
