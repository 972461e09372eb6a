package app.offlinemaps3

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleCoroutineScope
import app.route.Way2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Next in the way-import dialog: the chosen option (0 recorded by me, 1 recorded by others) sets the way's source. */
class WayImportNextClickListener(
    private val scope: LifecycleCoroutineScope?,
    private val context: Context,
    private val way: Way2,
    private val selectedOpt: Ref.IntRef,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val option = selectedOpt.element
        if (option < 0) return
        scope?.launch(Dispatchers.IO) { WaySourceUpdater(option, way, context).update() }
    }
}
