// Stand-in: material3's LocalContentColor under an invented name, as ComposableContent case 13 reads it: a composition
// local whose value (Context) holds the packed colour; its default hands on to the current LocalContentColor.
package app.ui.context

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

class Context(@JvmField val value: Long)

class LocalContext private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ProvidableCompositionLocal<Context> =
            compositionLocalWithComputedDefaultOf { Context(LocalContentColor.currentValue.value.toLong()) }
    }
}
