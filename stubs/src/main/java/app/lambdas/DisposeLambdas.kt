// Stand-in: merged DisposableEffect results; kind 10 closes the text menu state on dispose. Implements androidx.compose.runtime.DisposableEffectResult.
package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import app.textmenu.TextMenuState

class DisposeLambdas(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 10) (target as TextMenuState).close()
    }
}
