// Stand-in: OnBackPressedDispatcher.addCallback under an invented name; hands on to androidx.activity.
package backpress

import androidx.activity.ComponentActivity
import androidx.activity.addCallback

fun registerBackHandler(activity: ComponentActivity, onBack: () -> Unit) {
    activity.onBackPressedDispatcher.addCallback(activity) { onBack() }
}
