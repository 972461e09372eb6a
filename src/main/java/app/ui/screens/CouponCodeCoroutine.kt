/*
 * Runs one suspend action for CouponCodeActivity, picked by t. 0 shows the
 * SettingsCouponCodeEnterValidCode string in a short snackbar. Any other value runs
 * ApplicationContextTask on Dispatchers.Default with only the application context.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import app.tasks.ApplicationContextTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.ui.CouponCodeActivity

class CouponCodeCoroutine(
    private val activity: CouponCodeActivity,
    completion: Continuation<Any?>?,
    private val t: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        when (t) {
            0 -> {
                val string = activity.getString(R.string.SettingsCouponCodeEnterValidCode)
                // Needs activity.snackbarHost, which CouponCodeContent sets. showSnackbar suspends
                // until the snackbar is dismissed.
                activity.snackbarHost!!.showSnackbar(string, duration = SnackbarDuration.Short)
            }
            else -> {
                val applicationContext: Context = activity.getApplicationContext()
                withContext(Dispatchers.Default, ApplicationContextTask(applicationContext, null))
            }
        }
        return
    }
}
