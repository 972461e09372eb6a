// App class no file holds, written from its caller (MoreScreenContent): the More screen's content inside the scaffold's
// padding, drawn by MoreActivity.MoreScreen (its colours and tab come from its defaults).
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.mibevel.lib.ui.MoreActivity

class MoreScreenBody(private val activity: MoreActivity, private val kind: Int) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        activity.MoreScreen(Modifier, padding, Color.Unspecified.value.toLong(), Color.Unspecified.value.toLong(), null, composer, 0)
    }
}
