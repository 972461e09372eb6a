// Stand-in: Compose's software keyboard controller under an invented name; shows and hides the IME through
// WindowInsetsControllerCompat.
package keyboard

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardController(@JvmField val view: View) {
    @JvmField var delegate: Any? = this

    fun show() {
        ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.ime())
    }

    fun hide() {
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
    }
}
