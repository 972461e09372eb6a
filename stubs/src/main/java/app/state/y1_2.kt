// Stand-in: the app's recompose-scope handle (the value of endRestartGroup()); the block put into it is handed on to the real ScopeUpdateScope.
package app.state

import androidx.compose.runtime.ScopeUpdateScope

open class RecomposeScope(real: ScopeUpdateScope) : runtime.RestartScope(real)

open class y1_2(real: ScopeUpdateScope) : RecomposeScope(real)
