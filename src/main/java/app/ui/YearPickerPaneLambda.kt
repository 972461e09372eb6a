/*
 * Renders a column with pane-title semantics that holds a year picker and then a second element.
 * The pane title string feeds a semantics block, and the year callback is built from the scope,
 * visibility state, list state, year range and picker state. Both are cached in composer slots:
 * `L()` reads the slot, the `f1.m_2.a` sentinel marks it empty, and `j0` stores the new value. The
 * node is opened through insert or reuse, filled by `a1.k4_2.n` and `a1.z8_2.d`, and closed with
 * `p(true)`.
 */
package app.ui

import org.mibevel.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class YearPickerPaneLambda(
  val displayedMonthMillis: Long,
  val yearPickerVisible: MutableState<Any?>,
  val coroutineScope: kotlinx.coroutines.CoroutineScope,
  val listState: androidx.compose.foundation.lazy.LazyListState,
  val yearRange: cc.d_2,
  val pickerState: b1.f0_2,
  val selectableDates: a1.sa_2,
  val calendarModel: b1.b0_2,
  val colors: a1.d2_2
) : kotlin.jvm.functions.Function3 {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val composer = p2 as Composer
    val paneTitle = b1.m0_2.q(composer, R.string.m3c_date_picker_year_picker_pane_title)
    val composerImpl = f1.s_2.of(composer)
    val titleChanged = composerImpl.f(paneTitle)
    var semanticsBlock = composerImpl.L()
    val empty = f1.m_2.a
    // The semantics block is rebuilt only when the title changed or the slot is still empty on
    // first composition.
    if (titleChanged || semanticsBlock === empty) {
      semanticsBlock = a1.e2_2(paneTitle, 3)
      composerImpl.j0(semanticsBlock)
    }
    val modifierCompanion = androidx.compose.ui.Modifier
    val semanticsModifier = b3.q_2.a(modifierCompanion, false, semanticsBlock as kotlin.jvm.functions.Function1)
    val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0)
    val compositeKeyHash = f1.t_2.r(composerImpl)
    val localMap = composerImpl.l()
    val materializedModifier = u1.a_2.c(composerImpl, semanticsModifier)
    val nodeConstructor = t2.g_2.b
    composerImpl.c0()
    if (composerImpl.inserting) {
      composerImpl.k(nodeConstructor)
    } else {
      composerImpl.m0()
    }
    f1.t_2.D(composerImpl, columnPolicy, t2.g_2.f)
    f1.t_2.D(composerImpl, localMap, t2.g_2.e)
    val setCompositeKeyHash = t2.g_2.g
    // The key hash is written on insert, or when the stored slot differs from the current hash.
    if (composerImpl.inserting || composerImpl.L() != compositeKeyHash) {
      v6.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    f1.t_2.D(composerImpl, materializedModifier, t2.g_2.d)
    // The size passed to `d0.b2_2.i` is seven times `a1.k4_2.a` minus `a1.a5_2.a`.
    val pickerModifier = d0.d_2.y(d0.b2_2.i(modifierCompanion, a1.k4_2.a * 7 - a1.a5_2.a), a1.k4_2.c, 0.0F, 2)
    val visibleState = this.yearPickerVisible
    val scope = coroutineScope
    val state = listState
    val range = yearRange
    val holder = pickerState
    // Non-short-circuit "or" so every input is recorded with the composer.
    val inputsChanged = composerImpl.f(visibleState) or composerImpl.h(scope) or composerImpl.f(state) or
      composerImpl.h(range) or composerImpl.f(holder)
    var onYearSelected = composerImpl.L()
    // The callback is kept across recompositions unless one of the five inputs changed or no
    // callback has been stored yet.
    if (inputsChanged || onYearSelected === empty) {
      val callback = a1.q3_2(scope, visibleState, state, range, holder, 0)
      composerImpl.j0(callback)
      onYearSelected = callback
    }
    val pickerColors = this.colors
    // The callback is passed as a Function1 along with the month, the selectable dates, the
    // calendar model, the range and the colors.
    a1.k4_2.n(pickerModifier, this.displayedMonthMillis, onYearSelected as kotlin.jvm.functions.Function1, selectableDates, calendarModel, range, pickerColors, composerImpl, 6)
    // `pickerColors.x` goes to `a1.z8_2.d`, which runs after the picker inside the same node.
    a1.z8_2.d(null, 0.0F, pickerColors.x, composerImpl, 0, 3)
    // Closes the node opened by `c0` and `k` or `m0`; it must come after both children are
    // emitted.
    composerImpl.p(true)
    return hb.y_2.a
  }
}
