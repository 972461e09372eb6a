// Stand-in: Compose's TextInputServiceAndroid (internal) under an invented name: the queued input commands, the view and
// the input method holder that its posted runnable reads; the keyboard calls hand on to InputMethodManager.
package textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import keyboard.KeyboardController

enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

class TextInputService(@JvmField val view: View) {
    @JvmField val inputMethodManager = InputMethodHolder(view)
    @JvmField var pendingRunnable: Runnable? = null
    @JvmField val commandQueue = CommandQueue()

    fun send(command: TextInputCommand, runnable: Runnable) {
        commandQueue.add(command)
        if (pendingRunnable == null) {
            pendingRunnable = runnable
            view.post(runnable)
        }
    }
}

class InputMethodHolder(@JvmField val view: View) {
    @JvmField val imm: Lazy<InputMethodManager> =
        lazy { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    @JvmField val softwareKeyboardController: Any = KeyboardController(view)
}

class CommandQueue {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
