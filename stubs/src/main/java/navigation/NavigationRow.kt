// Stand-in: AndroidViewBinding (ui-viewbinding is not served here) under the app's name: shows a view binding's root
// in the composition, inflated by the binding's inflate function; hands on to androidx.compose.ui.viewinterop.AndroidView.
package navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewbinding.ViewBinding

object NavigationRow {
    @JvmStatic
    @Composable
    fun show(factory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding, modifier: Modifier? = null, update: ((ViewBinding) -> Unit)? = null) =
        AndroidView(
            factory = { context -> factory(LayoutInflater.from(context), FrameLayout(context), false).root },
            modifier = modifier ?: Modifier,
        )
}
