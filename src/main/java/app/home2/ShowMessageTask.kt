// App's own message task, written from its caller (WaySavedReceiver): shows the message when the coroutine runs.
package app.home2

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowMessageTask(private val context: Context, private val message: String, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        return Unit
    }
}
