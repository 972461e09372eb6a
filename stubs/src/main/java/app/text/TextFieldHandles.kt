// Stand-in: Compose foundation's selection Handle enum and TextFieldScrollerPosition (internal), holding what the code reads on mutableFloatStateOf.
package app.text

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

enum class HandleKind { SelectionStart, SelectionEnd, Cursor }

class ScrollRangeState(initial: Float = 0f) {
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(initial)
    @JvmField val maxOffset: MutableFloatState = mutableFloatStateOf(0f)
}
