// Stand-in: Material3 internals the app's merged callbacks reach under the app's names: the date range picker state saver's restore
// (DateRangePickerState), the exposed dropdown menu's anchor click, the soft keyboard's global-layout listener, the radio button's
// indicator sizes and animated indicator node; hands on to androidx.compose.material3 and android.view.
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import java.util.Locale

/**
 * The start date also serves as the displayed month here, whereas material3's DateRangePickerState
 * saver keeps the displayed month as a separate saved value and restores that.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun DateRangeState(
    startMillis: Long?,
    endMillis: Long?,
    yearRange: IntRange,
    displayMode: Int,
    selectableDates: SelectableDates,
    locale: Locale,
): DateRangePickerState = DateRangePickerState(
    locale, startMillis, endMillis, startMillis, yearRange,
    if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker, selectableDates,
)

class ExpandableMenuState(expanded: Boolean, val onExpandedChange: (Boolean) -> Unit) {
    var expanded by mutableStateOf(expanded)
}

class ExpandClickAction(
    private val state: ExpandableMenuState,
    private val keyboard: SoftwareKeyboardController,
) : () -> Boolean {
    override fun invoke(): Boolean {
        state.onExpandedChange(!state.expanded)
        keyboard.show()
        return true
    }
}

class ViewListenerHolder(private val view: View, private val callback: Function0<*>) :
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private var registered = false

    init {
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) register()
    }

    private fun register() {
        if (!registered) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            registered = true
        }
    }

    private fun unregister() {
        if (registered) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            registered = false
        }
    }

    override fun onGlobalLayout() {
        callback.invoke()
    }

    override fun onViewAttachedToWindow(v: View) = register()

    override fun onViewDetachedFromWindow(v: View) = unregister()

    fun dispose() {
        unregister()
        view.removeOnAttachStateChangeListener(this)
    }
}

class ListenerDisposable(private val holder: ViewListenerHolder, private val kind: Int) : DisposableEffectResult {
    override fun dispose() = holder.dispose()
}

interface ScaleOwner

abstract class AnimatedIndicatorNode : Modifier.Node() {
    abstract val colorAnimation: Animatable<Color, AnimationVector4D>
}

object IndicatorDimensions {
    /** Radio button stroke width and icon size, in dp. */
    const val strokeWidth = 2f
    const val size = 20f
}
