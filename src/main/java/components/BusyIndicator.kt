package components

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The indeterminate progress bar a screen shows below its content while it is busy. */
@Composable
fun BusyIndicator(activity: Activity, modifier: Modifier?) {
    LinearProgressIndicator((modifier ?: Modifier).fillMaxWidth())
}
