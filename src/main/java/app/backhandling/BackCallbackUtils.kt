package app.backhandling

import androidx.appcompat.widget.h3_2

object BackCallbackUtils {
    @JvmStatic
    fun isBackCallbackEnabled(callback: h3_2): Boolean = callback.enabled
}
