// Stand-in: material3's SliderState under its minified name, with the internals the decompiled Slider code reads; hands on to androidx.compose.material3.SliderState
package app.ui

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The isDragging state m is this object's own and starts false, apart from the drag flag that
 * SliderState keeps internally, so n calls onValueChangeFinished unless something outside sets m.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ub(val state: SliderState, val l: Orientation = Orientation.Horizontal) {
    /** onValueChangeFinished */
    val a: (() -> Unit)? get() = state.onValueChangeFinished
    /** tickFractions */
    val f: FloatArray get() = if (state.steps == 0) FloatArray(0) else FloatArray(state.steps + 2) { it / (state.steps + 1f) }
    /** isDragging */
    val m: MutableState<Boolean> = mutableStateOf(false)
    /** gestureEndAction */
    val n: () -> Unit = { if (!m.value) a?.invoke() }
    /** scrollMutex */
    val q = MutatorMutex()
    /** dragScope */
    val r: DragScope = object : DragScope { override fun dragBy(pixels: Float) = state.dispatchRawDelta(pixels) }

    /** coercedValueAsFraction */
    fun b(): Float = with(state.valueRange) {
        if (endInclusive == start) 0f else ((state.value - start) / (endInclusive - start)).coerceIn(0f, 1f)
    }
}
