// Stand-in: compose-animation's exitFinished read (AnimatedVisibility's enter/exit transition, R8 name b6.f_2): true once
// the transition has settled in PostExit; reads androidx.compose.animation.core.Transition.
package b6

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

class f_2(private val transition: Transition<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        transition.currentState == EnterExitState.PostExit && transition.targetState == EnterExitState.PostExit
}
