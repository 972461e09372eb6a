// App composable written from its caller (ScreenContent kind 10, the profile screen while its view model loads): the
// app's loading view (a centred progress indicator over the screen).
package app.ui.components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.LoadingView

@Composable
fun LoadingOverlay(@Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") modifier: Modifier?) {
    LoadingView()
}
