// Stand-in: minified material3 RadioButton (selected, onClick, modifier, enabled, colors, composer, changed); hands on to
// androidx.compose.material3.RadioButton.
package a1

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object x8_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
          composer: Composer, changed: Int) {
        stubs.ui.call(composer) {
            RadioButton(selected, onClick, modifier ?: Modifier, enabled, colors ?: RadioButtonDefaults.colors())
        }
    }
}
