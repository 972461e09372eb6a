/*
 * Runs CacheClearTask on the IO dispatcher, reports the outcome through callback, then may show a
 * dialog. callback gets true only when the task returns false. A null result or a missing Context
 * gives false plus a no-connection dialog. On success the user sees the goals-limit message, or a
 * purchase prompt when limitReached is false.
 */
package statistics.chart

import android.content.Context
import app.api.CacheClearTask
import app.ui.screens.ActivityFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.location.s_2
import org.mibevel.R
import purchase.trigger.PurchaseTriggerDialog

class GoalsLimitCheck(
    private val locationHolder: s_2,
    private val mode: Int,
    private val callback: (Boolean) -> Unit,
    private val limitReached: Boolean,
    private val context: Context
) {
    suspend fun check() {
        // When this yields no Context, the task is skipped and result stays null.
        val ctx = locationHolder.b.get() as Context?
        // a missing context is handled like a failed request
        val result = if (ctx == null) null else withContext(Dispatchers.IO) { CacheClearTask(8, ctx, mode).run() } as Boolean?
        result?.let { success ->
            callback(!success)
            // A false result ends here with no dialog, after callback has received true.
            if (success) {
                // limitReached is fixed when the object is built, so a successful task only picks
                // between these two dialogs and cannot change which one appears.
                if (limitReached) {
                    MaterialAlertDialogBuilder(context).apply {
                        setMessage(R.string.GoalsLimitReachedDlgMsg)
                        setPositiveButton(R.string.GlobalOk) { dialog, _ -> dialog.dismiss() }
                        create()
                        show()
                    }
                } else {
                    ActivityFactory.getActivityFactory(context).purchaseManager
                    PurchaseTriggerDialog(
                        context,
                        "org.mibevel.inappbilling.cyvonex.1",
                        R.string.PurchaseNameCyvoNex,
                        R.string.TriggerPurchaseMsgCyvoNex,
                        true
                    ).apply {
                        minCount = 2
                        interval = 4
                        suppressed = true
                        onDismissed = null
                    }.showIfAllowed()
                }
            }
        } ?: run {
            callback(false)
            MaterialAlertDialogBuilder(context).apply {
                setMessage(R.string.GlobalConnectionNotAvailableDlgMsg)
                setPositiveButton(R.string.GlobalOk) { dialog, _ -> dialog.dismiss() }
                create()
                show()
            }
        }
    }
}
