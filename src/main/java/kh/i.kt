// App effect lambda written from its caller (the home screen in ScreenLambda, keyed on the purchase view model's error): shows the error in the home screen's snackbar, then clears it.
package kh

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.mibevel.lib.ui.home.HomeActivity

class i(private val activity: HomeActivity, private val message: String, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        activity.importState?.showSnackbar(message)
        (activity.purchaseViewModel.`errorMessage$delegate` as MutableStateFlow<String?>).value = null
    }
}
