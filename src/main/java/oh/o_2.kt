// App content lambda written from its caller (ScreenLambda's row of chips, one per text): kind 0 draws the captured text as the chip's label.
package oh

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class o_2(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = stubs.ui.call(composer) { Text(text) }
}
