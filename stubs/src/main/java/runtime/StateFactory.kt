// Stand-in: Compose's mutableStateOf under the app's name; hands on to androidx.compose.runtime.
package runtime

import androidx.compose.runtime.mutableStateOf

object StateFactory {
    @JvmStatic fun create(value: Any?): MutableValue = mutableStateOf(value)
}
