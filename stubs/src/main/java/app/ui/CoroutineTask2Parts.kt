// Stand-ins: library lambdas and a spec that R8 merged under app.ui names and that CoroutineTask2 uses:
// SnapshotReader 0 and CollectorTask 0 are material3's date picker reading the first visible month of its list and
// reporting the displayed month (updateDisplayedMonth; the calendar model is material3's own, internal); RefCollector 5
// is kotlinx.coroutines' runningFold collector (the accumulator is folded with each value, then emitted);
// AnimationDefaults.spec is the animation spec of CoroutineTask2 1, a library component the tree does not identify, so
// it is Compose's default spring here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SnapshotReader(private val state: LazyListState, private val kind: Int) : () -> Int {
    init {
        require(kind == 0) { "SnapshotReader kind $kind" }
    }

    override fun invoke(): Int = state.firstVisibleItemIndex
}

class CollectorTask(
    private val state: LazyListState,
    private val onDisplayedMonthChange: Function1<Any?, Any?>,
    private val calendarModel: Any,
    private val yearRange: IntRange,
    private val kind: Int,
) : FlowCollector<Any?> {
    init {
        require(kind == 0) { "CollectorTask kind $kind" }
    }

    override suspend fun emit(value: Any?) {
        val yearOffset = state.firstVisibleItemIndex / 12
        val month = state.firstVisibleItemIndex % 12 + 1
        onDisplayedMonthChange((calendarModel as CalendarModel).getMonth(yearRange.first + yearOffset, month).startUtcTimeMillis)
    }
}

class RefCollector(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val kind: Int,
    private val operation: suspend (Any?, Any?) -> Any?,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    init {
        require(kind == 5) { "RefCollector kind $kind" }
    }

    override suspend fun emit(value: Any?) {
        accumulator.element = operation(accumulator.element, value)
        collector.emit(accumulator.element)
    }
}

object AnimationDefaults {
    @JvmField
    val spec: AnimationSpec<Float> = spring()
}
