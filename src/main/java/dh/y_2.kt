// App effect lambda written from its caller (ScreenLambda's extras details screen, keyed on the purchase view model's
// error message, as kh.i is on the home screen): shows the message in the screen's snackbar, then clears it.
package dh

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity

class y_2(
    private val activity: ExtrasDetailsActivity,
    private val message: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 17) { "y_2 kind $kind" }
        val text = message.value as String? ?: return
        activity.snackbarHost.showSnackbar(text)
        activity.viewModel.errorMessage.value = null
    }
}
