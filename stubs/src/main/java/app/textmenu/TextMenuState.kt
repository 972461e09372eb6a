// Stand-in: Compose foundation's text context menu state (internal): open or closed, on mutableStateOf.
package app.textmenu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TextMenuState {
    var open by mutableStateOf(false)

    fun close() {
        open = false
    }
}
