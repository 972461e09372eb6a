// Stand-in helper: the onDispose steps of Transition's and InfiniteTransition's DisposableEffects (d0.m2_2 kinds 8-11),
// whose removeTransition/removeAnimation members are internal to animation-core (Kotlin elsewhere can't call them,
// Java can); hands on to them.
package motion;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;

public final class TransitionRemovals {
    private TransitionRemovals() {
    }

    /** 8: an animation leaves its InfiniteTransition; 9: a child transition leaves its parent; 10: a deferred animation and 11: an animation leave their transition. */
    public static void remove(int kind, Object first, Object second) {
        switch (kind) {
            case 8:
                ((InfiniteTransition) first).removeAnimation$animation_core((InfiniteTransition.TransitionAnimationState) second);
                break;
            case 9:
                ((Transition) first).removeTransition$animation_core((Transition) second);
                break;
            case 10:
                ((Transition) first).removeAnimation$animation_core((Transition.DeferredAnimation) second);
                break;
            case 11:
                ((Transition) first).removeAnimation$animation_core((Transition.TransitionAnimationState) second);
                break;
            default:
                throw new IllegalArgumentException("TransitionRemovals kind " + kind);
        }
    }
}
