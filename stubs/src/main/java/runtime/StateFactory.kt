// Stand-in: Compose's mutableStateOf under the app's name; hands on to androidx.compose.runtime.
package runtime

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

object StateFactory {
    @JvmStatic fun create(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
