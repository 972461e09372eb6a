/*
 * Listens for dialog button presses and, whatever button index is passed, launches
 * WidgetUpdateCoroutine with the context, track, ref and dialog in the lifecycle scope.
 */
package app.offlinemaps3

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleCoroutineScope
import app.widget.update.WidgetUpdateCoroutine
import app.route.Way2
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DialogClickListener(
    private val scope: LifecycleCoroutineScope,
    private val context: Context,
    private val track: Way2,
    private val ref: Ref.ObjectRef<*>,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The lifecycle scope cancels this work once its owner is destroyed.
        scope.launch {
            WidgetUpdateCoroutine(context, track, ref, dialog)
        }
    }
}
